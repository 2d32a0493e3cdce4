/*
 * Keeps the feedback picture list, where the string "add" stands for the slot that picks another
 * picture. It reports taps back through onItemClick. addImageData puts a new picture just before
 * that slot and drops the last entry once the list holds four. deleteImageData removes an entry
 * and puts the slot back at the end if it is gone.
 */
package com.pelnonix.lovetalk.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.lovetalk.databinding.RvFeedbackImageItemBinding
import com.pelnonix.lovetalk.ui.mine.adapter.viewholder.FeedbackImageViewHolder

class FeedbackImagesAdapter : RecyclerView.Adapter<FeedbackImageViewHolder>() {

    enum class ActionType(val action: Int) {
        ACTION_LOOK(0),
        ACTION_ADD(1),
        ACTION_DELETE(2)
    }

    // "add" marks the placeholder slot used to pick another picture
    val imageList = ArrayList<String>()

    /**
     * When null, taps on the delete or add icons do nothing.
     */
    var onItemClick: ((position: Int, actionType: ActionType) -> Unit)? = null


    fun addImageData(image: String) {
        // indexOf gives -1 when the slot is missing, so the picture is appended instead.
        val addIndex = imageList.indexOf("add")
        if (addIndex > -1) {
            imageList.add(addIndex, image)
        } else {
            imageList.add(image)
        }
        // Example: ["a","b","add"] plus "c" becomes ["a","b","c","add"], and removing the last
        // entry drops "add", so no further picture can be added.
        if (imageList.size == 4) {
            imageList.removeLast()
        }
        notifyDataSetChanged()
    }

    fun deleteImageData(position: Int) {
        imageList.removeAt(position)
        notifyItemRemoved(position);
        // Rows after the removed one must be rebound, since each holder keeps the position it was
        // bound with in its click listeners.
        notifyItemRangeChanged(position, imageList.size - position)
        val addIndex = imageList.indexOf("add")
        if (addIndex < 0) {
            if (imageList.add("add")) {
                notifyItemInserted(imageList.indexOf("add"))
            }
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackImageViewHolder {
        val binding = RvFeedbackImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedbackImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedbackImageViewHolder, position: Int) {
        holder.bindData(position, imageList[position], onItemClick)
    }
}
