/*
 * Shows the signed-in user's profile from `sp` (nickname, avatar, gender, birthday) and lets the
 * user change each value. Avatar, gender and birthday edits go to `UserViewModel`, and its result
 * states come back through `observeDataState`, which updates `sp` and the matching text or image.
 * Changing the avatar takes two steps: the permission callback opens the picker, `uploadPic`
 * produces an `UploadPathState`, and only then is `modifyUserAvatar` called. `avatarUrl` carries
 * the uploaded URL between those two states. The nickname is edited in a separate activity, and
 * only its returned text is shown here.
 */
package com.pelnonix.lovetalk.ui.mine

import android.app.DatePickerDialog
import android.content.Intent
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.nanchen.compresshelper.CompressHelper
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.PermissionType
import com.pelnonix.lovetalk.core.extension.convertToBytes
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.setTextColorRes
import com.pelnonix.lovetalk.core.extension.toFetchUpZero
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.pelnonix.lovetalk.databinding.ActivitySettingBinding
import com.pelnonix.lovetalk.databinding.DialogBottomGenderBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.util.loadRound
import com.pelnonix.lovetalk.util.picturer.GlideEngine
import com.pelnonix.lovetalk.viewmodel.UserViewModel
import com.pelnonix.lovetalk.viewmodel.UserViewModel.MineState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SettingActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties by lazy {
        BaseProperties(
            R.layout.activity_setting,
            hasHeader = true,
            headerTitle = R.string.mine_setting_title,
            hasBack = true,
            headerBackgroundRes = R.mipmap.bg_top_layout
        )
    }

    /**
     * The binding is created from `viewParent` on first use, so it must not be read before that
     * view exists; `NONE` means no locking, so it must be read from a single thread.
     */
    private val binding: ActivitySettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingBinding.bind(viewParent)
    }

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Set by `UploadPathState` and read later by `ModifyUserAvatarSuccessState`, so the value
     * saved to `sp` and shown is the same URL that was sent to `modifyUserAvatar`.
     */
    private var avatarUrl: String? = null
    private var userNick: String? = null

    /**
     * Only `RESULT_OK` changes the screen. A missing `"name"` extra or null data sets the text to
     * null, which shows as empty. `sp` is not touched here.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                binding.tvNick.text = data?.getStringExtra("name")
            }
        }

    /**
     * Every result state except `LoadingState`, `LoginState` and `RemoveUserSuccessState` stops
     * the progress bar, so a new state branch needs its own `stopProgressBar` call.
     */
    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) {
            when (it) {
                is MineState.UploadPathState -> {
                    stopProgressBar()
                    avatarUrl = it.result.url
                    // A null URL ends the avatar flow with a toast, and `modifyUserAvatar` is
                    // never called.
                    if (avatarUrl != null) {
                        userViewModel.modifyUserAvatar(avatarUrl!!)
                    } else {
                        makeShortToast(this, "头像上传失败！")
                    }
                }

                is MineState.ModifyUserAvatarSuccessState -> {
                    stopProgressBar()
                    makeShortToast(this, "头像设置成功！")
                    // If `avatarUrl` is null here, the success toast still appears but neither
                    // `sp` nor the image changes.
                    avatarUrl?.let {
                        sp.updateUserAvatar(it)
                        binding.ivAvatar.loadRound(it)
                    }
                    shareSyncManager.syncMine.postValue(true)
                }

                is MineState.ModifyUserGenderSuccessState -> {
                    stopProgressBar()
                    sp.updateUserGender(it.result)
                    // The enum name is shown as is, for example `"Male"` for `GenderType.Male`.
                    binding.tvGender.text = it.result.name
                    makeShortToast(this, "性别设置成功！")
                }

                is MineState.ModifyUserBirthdaySuccessState -> {
                    stopProgressBar()
                    // The result is the date string that was sent, for example `"2000-03-07"`. It
                    // is later read back from `tvBirthday` by `openSpinnerBirthdayDialog`.
                    sp.updateUserBirthday(it.result)
                    binding.tvBirthday.text = it.result
                    makeShortToast(this, "生日设置成功！")
                }

                is MineState.RemoveUserSuccessState -> {
                    makeShortToast(this, "注销成功!")
                    gotoLoginAuth()
                }

                is LoadingState -> {
                    startProgressBar()
                }

                is ErrorState -> {
                    stopProgressBar()
                }

                is LoginState -> {
                    gotoLoginAuth()
                }

                is ServerErrorState -> {
                    stopProgressBar()
                    // A server error with no message only stops the progress bar.
                    it.message?.let { msg ->
                        makeShortToast(this, msg)
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        val info = sp.getCurrentUser()
        // With no stored user, the views keep their layout defaults, and an empty birthday text
        // makes the date picker start 18 years back.
        if (info != null) {
            binding.tvNick.text = info.nickname
            binding.ivAvatar.loadRound(info.avatar)
            binding.tvGender.text = info.gender.name
            binding.tvBirthday.text = info.birthday
        }

        binding.signOut.setOnClickListener {
            gotoLoginAuth()
        }
        binding.itemAvatar.setOnSingleClickListener {
            // The gallery is not opened here. It opens from `onPermissionsGrantedCallback` once
            // the camera permission is granted.
            requestPermission(PermissionType.CameraType)
        }

        binding.itemNick.setOnSingleClickListener {
            startForResult.launch(Intent(this, EditNickNamePopupActivity::class.java).apply {
                // The popup gets the nickname stored in `sp` at click time, not the text currently
                // shown in `tvNick`.
                val user = sp.getCurrentUser()
                putExtra("name", user?.nickname)
            })
        }
        binding.itemGender.setOnSingleClickListener {
            showGenderSheetDialog(sp.userGender())
        }
        binding.itemBirthday.setOnSingleClickListener {
            openSpinnerBirthdayDialog()
        }
        binding.removeOut.setOnSingleClickListener {
            removeUser()
        }
    }

    /**
     * This only opens the confirmation popup. The account removal itself is reported later by
     * `RemoveUserSuccessState`, which leads to the login screen.
     */
    private fun removeUser() {
        startActivity(Intent(this, CleanUserPopupActivity::class.java).apply {
            putExtra("title", getString(R.string.remove_out))
            putExtra("body", getString(R.string.remove_out_hint))
            putExtra("Negative", getString(R.string.cancel))
        })
    }

    override fun onPermissionsGrantedCallback(permission: PermissionType) {
        super.onPermissionsGrantedCallback(permission)
        // Other granted permissions do nothing in this screen.
        if (permission == PermissionType.CameraType) {
            //执行裁剪等操作
            updateAvatar()
        }
    }

    private fun updateAvatar() {
        // Picks a single image and forces a 1:1 crop, so `cutPath` on the result points to the
        // cropped file.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .enableCrop(true)
            .withAspectRatio(1, 1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // An empty selection sends nothing, and cancelling is a no-op.
                    if (result.isNotEmpty()) {
                        val avatarBitmap = CompressHelper.getDefault(this@SettingActivity).compressToBitmap(
                            File(result.first().cutPath)
                        )
                        // `Base64.DEFAULT` inserts line breaks into the encoded output, and the
                        // string is sent as produced.
                        val base64Avatar = Base64.encodeToString(avatarBitmap.convertToBytes(), Base64.DEFAULT)
                        userViewModel.uploadPic(base64Avatar)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The picker opens on the shown birthday, which must be in `yyyy-MM-dd` form. For example,
     * `"1995-06-20"` opens on 20 June 1995. An empty text opens on today's date minus 18 years.
     */
    private fun openSpinnerBirthdayDialog() {
        val calendar = Calendar.getInstance()
        val birthday = binding.tvBirthday.text.toString()
        if (birthday.isNotEmpty()) {
            calendar.timeInMillis = SimpleDateFormat("yyyy-MM-dd").parse(birthday).time
        } else {
            calendar.add(Calendar.YEAR, -18)
        }
        val datePickerDialog =
            DatePickerDialog(this, R.style.SpinnerDatePickerDialog, { _, year, monthOfYear, dayOfMonth ->
                    userViewModel.modifyUserBirthday("${year}-${(monthOfYear + 1).toFetchUpZero()}-${dayOfMonth.toFetchUpZero()}")
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.setTitle("选择你的生日")
        // Capping the date at now keeps future birthdays from being chosen.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    private fun showGenderSheetDialog(gender: GenderType) {
        val sheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        // This dialog-local binding shadows the activity's `binding` inside this method.
        val binding by lazy { DialogBottomGenderBinding.inflate(sheetDialog.layoutInflater) }
        sheetDialog.setContentView(binding.root)

        // Both options are dimmed first and then only the current one is raised, so `UnKnow`
        // leaves both dimmed.
        binding.genderMale.setTextColorRes(R.color.colorBlackL)
        binding.genderMale.setAlpha(0.5f)
        binding.genderFemale.setTextColorRes(R.color.colorBlackL)
        binding.genderFemale.setAlpha(0.5f)
        when (gender) {
            GenderType.Male -> {
                binding.genderMale.setTextColorRes(R.color.colorBlack)
                binding.genderMale.setAlpha(1f)
            }

            GenderType.Female -> {
                binding.genderFemale.setTextColorRes(R.color.colorBlack)
                binding.genderFemale.setAlpha(1f)
            }

            GenderType.UnKnow -> {
            }
        }
        binding.genderMale.setOnSingleClickListener {
            // Tapping the current gender only closes the sheet and sends no request.
            if (gender != GenderType.Male) {
                userViewModel.modifyUserGender(GenderType.Male)
            }
            sheetDialog.dismiss()
        }
        binding.genderFemale.setOnSingleClickListener {
            if (gender != GenderType.Female) {
                userViewModel.modifyUserGender(GenderType.Female)
            }
            sheetDialog.dismiss()
        }
        // The close button uses a plain click listener, unlike the two gender options.
        binding.closeGender.setOnClickListener {
            sheetDialog.dismiss()
        }
        sheetDialog.show()
    }

    companion object {
        const val SPAN = "*"
    }
}
