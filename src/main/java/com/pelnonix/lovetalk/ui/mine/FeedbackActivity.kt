/*
 * Runs the feedback screen, where the user picks a feedback type, writes a description, may add a
 * contact and attaches images before submitting. Each picked image is compressed, Base64-encoded
 * and uploaded through userViewModel, and the URL that comes back is added to the image grid.
 * Submitting sends the type, text, contact and image URLs. The dataState observer answers every
 * request outcome: it toggles the progress bar and either closes the screen or unlocks the submit
 * button. The applying flag is shared by the submit click, the text watcher and the error branches
 * so that edits cannot re-enable the button mid-request.
 */
package com.pelnonix.lovetalk.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.nanchen.compresshelper.CompressHelper
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.convertToBytes
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.toForegroundColorSpan
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.FeedbackType
import com.pelnonix.lovetalk.databinding.ActivityFeedbackBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.mine.adapter.FeedbackImagesAdapter
import com.pelnonix.lovetalk.ui.mine.adapter.FeedbackImagesAdapter.ActionType
import com.pelnonix.lovetalk.util.picturer.GlideEngine
import com.pelnonix.lovetalk.viewmodel.UserViewModel
import com.pelnonix.lovetalk.viewmodel.UserViewModel.MineState
import java.io.File

class FeedbackActivity : BaseFeatureActivity() {
    companion object {
        /**
         * Placeholder entry in the adapter's image list that stands for the add tile;
         * getImagesString filters it out before submission.
         */
        const val ADD = "add"
        /**
         * Marker handed to toForegroundColorSpan together with R.color.colorRed3 when building the
         * describe-problem label.
         */
        const val SPAN = "*"
    }

    override val baseProperties = BaseProperties(
        R.layout.activity_feedback,
        true,
        true,
        headerTitle = R.string.mine_feedback,
        null,
        true,
        headerBackgroundRes = R.mipmap.bg_top_layout
    )

    /**
     * Binds to viewParent, so it must not be read before the base activity has that view; NONE
     * skips locking because it is only used from UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeedbackBinding.bind(viewParent)
    }
    private val userViewModel: UserViewModel by viewModels()
    private val feedbackImagesAdapter: FeedbackImagesAdapter by lazy {
        FeedbackImagesAdapter()
    }
    /**
     * Order matters: the selectType observer compares each index here with FeedbackType.position,
     * so the add order in initView must match those positions.
     */
    private val tabTexts: MutableList<View> by lazy {
        mutableListOf()
    }
    /**
     * Starts at OtherType so a type is always selected; its observer keeps feedType in step and
     * repaints the tabs.
     */
    private var selectType: MutableLiveData<FeedbackType> = MutableLiveData(FeedbackType.OtherType)
    var feedType: FeedbackType = FeedbackType.OtherType
    /**
     * True from the submit click until an error arrives; success finishes the activity instead.
     */
    private var applying = false

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) {
            when (it) {
                is MineState.UploadPathState -> {
                    stopProgressBar()
                    // A result with a null url adds nothing to the grid.
                    it.result.url?.let(feedbackImagesAdapter::addImageData)
                }
                is MineState.UploadFailureState -> {
                    stopProgressBar()
                    makeShortToast("图片上传失败，请重试!")
                }
                is MineState.FeedbackSuccessState -> {
                    stopProgressBar()
                    makeShortToast("反馈提交成功")
                    finish()
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    applying = false
                    binding.btnApply.alpha = 1.0f
                    binding.btnApply.isEnabled = true
                    makeShortToast(it.message ?: "提交失败, 请重试!")
                }
                is ErrorState -> {
                    stopProgressBar()
                    applying = false
                    // Re-enables the button only if the description is still non-empty.
                    refreshApplyBtn()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.feedbackDescribeLabel.text =
            toForegroundColorSpan(
                getString(R.string.setting_feedback_describe_problem),
                SPAN,
                R.color.colorRed3
            )

        tabTexts.add(binding.tvTypeFunction)
        tabTexts.add(binding.tvTypeAbnormal)
        tabTexts.add(binding.tvTypeCopyright)
        tabTexts.add(binding.tvTypeOther)

        // Three image tiles per row.
        binding.rvImages.layoutManager = GridLayoutManager(binding.rvImages.context, 3)
        binding.rvImages.adapter = feedbackImagesAdapter
        feedbackImagesAdapter.onItemClick = { i: Int, actionType: ActionType ->
            when (actionType) {
                ActionType.ACTION_ADD -> addPic()
                // i is the adapter position of the tapped tile, which is removed from imageList.
                ActionType.ACTION_DELETE -> feedbackImagesAdapter.deleteImageData(i)
                ActionType.ACTION_LOOK -> {}
            }
        }
        // Seeds the add tile so the grid is never empty and the gallery can be opened.
        feedbackImagesAdapter.addImageData(ADD)
        // The description starts empty, so the button starts disabled.
        refreshApplyBtn()

        selectType.observe(this) {
            feedType = it
            tabTexts.forEachIndexed { i: Int, view: View ->
                if (i == it.position) {
                    view.setBackgroundResource(R.drawable.shape_item_bg_white_select_type_s)
                } else {
                    view.setBackgroundResource(R.drawable.shape_item_bg_white_select_type)
                }
            }
        }
        binding.tvTypeFunction.setOnSingleClickListener {
            selectType.value = FeedbackType.FunctionType
        }
        binding.tvTypeAbnormal.setOnSingleClickListener {
            selectType.value = FeedbackType.AbnormalType
        }
        binding.tvTypeCopyright.setOnSingleClickListener {
            selectType.value = FeedbackType.CopyrightType
        }
        binding.tvTypeOther.setOnSingleClickListener {
            selectType.value = FeedbackType.OtherType
        }

        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // While a submission is in flight the button stays disabled.
                if (!applying) refreshApplyBtn()
            }
        })

        binding.btnApply.setOnSingleClickListener {
            // The button stays disabled until the request ends, even while the text is edited:
            // success closes the screen and an error re-enables it, so one submission is in flight
            // at a time.
            it.alpha = 0.4f
            it.isEnabled = false
            applying = true
            // Uses feedType, the last value the selectType observer stored.
            postApply()
        }
    }

    private fun postApply() {
        // A null text becomes an empty string, so contact is optional.
        val contact = binding.etFeedbackContact.text?.toString() ?: ""
        val images = getImagesString()
        userViewModel.postFeedback(
            feedType.type,
            binding.etFeedback.text?.toString() ?: "",
            contact,
            images
        )
    }

    /**
     * Relies on List.toString: imageList ["add", "u1", "u2"] yields "[u1, u2]", and only the add
     * tile yields "[]".
     */
    private fun getImagesString(): String {
        return feedbackImagesAdapter.imageList.filter {
            it != ADD
        }.toString()
    }

    /**
     * Enables the button exactly when the description has at least one character and dims it to
     * 0.4 alpha otherwise.
     */
    private fun refreshApplyBtn() {
        if (binding.etFeedback.text.isNullOrEmpty()) {
            binding.btnApply.alpha = 0.4f
            binding.btnApply.isEnabled = false
        } else {
            binding.btnApply.alpha = 1.0f
            binding.btnApply.isEnabled = true
        }
    }

    /**
     * Opens the gallery for one image and uploads it; the URL comes back later as UploadPathState.
     */
    private fun addPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine()) // 图片加载
            .selectionMode(PictureConfig.SINGLE) // 单选
            .isCompress(true) // 是否压缩
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty selection uploads nothing.
                    if (result.isNotEmpty()) {
                        // compressPath exists because isCompress(true) is set; CompressHelper then
                        // compresses that file again into a bitmap.
                        val bitmap = CompressHelper.getDefault(this@FeedbackActivity)
                            .compressToBitmap(File(result.first().compressPath))
                        // Base64.DEFAULT inserts line breaks into the output, and that string is
                        // sent as is.
                        val base64Str = Base64.encodeToString(bitmap.convertToBytes(), Base64.DEFAULT)
                        userViewModel.uploadPic(
                            base64Str
                        )
                    }
                }

                // Cancelling the gallery leaves the grid unchanged.
                override fun onCancel() {

                }
            })
    }
}
