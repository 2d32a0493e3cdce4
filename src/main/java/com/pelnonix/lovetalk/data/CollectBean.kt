/*
 * Holds one collectable item, decoded from JSON by a Moshi-generated adapter that maps two
 * snake_case keys, and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must list the fields in the same order, because the parcel gives its
 * strings back by position.
 */
package com.pelnonix.lovetalk.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectBean(
  val id: String,
  var isCollected: String?,
  val url: String?,
  @Json(name = "man_avatar")
  val manAvatar: String?,
  @Json(name = "woman_avatar")
  val womanAvatar: String?,
  val cover: String?,
  val intro: String?,
  val likeTotal: String?,
  val collectTotal: String?,
  val downloadTotal: String?,
  var liked: String?,
  val collected: String?,
  val title: String?,
  val image: String?,
  val watchTotal: String?,
  val categoryTitle: String?
) : Parcelable {

  /**
   * Declared in the body rather than the constructor, so it is not written to the parcel and comes
   * back false after unparceling; it is also left out of equals, hashCode and copy.
   */
  var showWoman = false

  val isShowWoman: Boolean
    get() = showWoman

  override fun describeContents(): Int = 0

  /**
   * Writes all sixteen constructor fields as strings, with nulls allowed. The flags are not used.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeString(isCollected)
      writeString(url)
      writeString(manAvatar)
      writeString(womanAvatar)
      writeString(cover)
      writeString(intro)
      writeString(likeTotal)
      writeString(collectTotal)
      writeString(downloadTotal)
      writeString(liked)
      writeString(collected)
      writeString(title)
      writeString(image)
      writeString(watchTotal)
      writeString(categoryTitle)
    }
  }

  companion object CREATOR : Parcelable.Creator<CollectBean> {
    /**
     * id is the only non-null field, so !! throws if the first string in the parcel is null.
     */
    override fun createFromParcel(parcel: Parcel): CollectBean = CollectBean(
        id = parcel.readString()!!,
        isCollected = parcel.readString(),
        url = parcel.readString(),
        manAvatar = parcel.readString(),
        womanAvatar = parcel.readString(),
        cover = parcel.readString(),
        intro = parcel.readString(),
        likeTotal = parcel.readString(),
        collectTotal = parcel.readString(),
        downloadTotal = parcel.readString(),
        liked = parcel.readString(),
        collected = parcel.readString(),
        title = parcel.readString(),
        image = parcel.readString(),
        watchTotal = parcel.readString(),
        categoryTitle = parcel.readString()
    )

    override fun newArray(size: Int): Array<CollectBean?> = arrayOfNulls(size)
  }
}
