/*
 * Each runtime permission the app requests is a sealed object. It holds the manifest permission
 * name, its request code, and messages for the rationale, unavailability, grant and denial cases.
 */
package com.pelnonix.lovetalk.core.extension

import android.Manifest

sealed class PermissionType(
    val name: String,
    val requestCode: Int,
    val content: String,
    val disAvailable: String,
    val granted: String,
    val denied: String
) {
    companion object {
        fun fromCode(requestCode: Int): PermissionType {
            // Finds the entry by reflection over the object instances of the sealed subclasses, so
            // a new object subclass is found without editing this method. An unmatched code yields
            // UnKnow.
            return PermissionType::class.sealedSubclasses.mapNotNull {
                it.objectInstance
            }.firstOrNull { it.requestCode == requestCode } ?: UnKnow
        }
    }

    object UnKnow : PermissionType("", 0, "", "", "", "")

    object CameraType : PermissionType(
        Manifest.permission.CAMERA,
        PERMISSION_REQUEST_CAMERA,
        "使用相机功能，需要相机访问权限。",
        "权限不可用。 请求相机许可",
        "已授予相机访问权限。",
        "相机权限被拒绝。"
    )

    object RecordAudioType : PermissionType(
        Manifest.permission.RECORD_AUDIO,
        PERMISSION_REQUEST_RECORD_AUDIO,
        "使用音频录制功能，需要录制音频访问权限。",
        "权限不可用。 请求录制音频许可",
        "已授予录制音频访问权限。",
        "录制音频权限被拒绝。"
    )
}
