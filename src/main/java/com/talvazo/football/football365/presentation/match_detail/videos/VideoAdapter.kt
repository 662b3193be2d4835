/*
 * Lists match videos in a RecyclerView, one data-bound row per MatchVideoItem. onCreateViewHolder
 * inflates a row and hands its binding to a ViewHolder, and onBindViewHolder fills it through
 * bind. Tapping a row opens that video's YouTube watch page, and updateData swaps in a new list.
 */
package com.talvazo.football.football365.presentation.match_detail.videos

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talvazo.football.football365.R
import com.talvazo.football.football365.data.match.MatchVideoItem
import com.talvazo.football.football365.databinding.LayoutVideoItemBinding
import com.talvazo.football.football365.presentation.common.AnimateFirstDisplayListener

class VideoAdapter(val mContext: Context, var mVideos: ArrayList<MatchVideoItem>) : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {
    private val mImageLoader = ImageLoader.getInstance()
    /**
     * Thumbnails are cached in memory and on disc, and resetting the view before loading stops a
     * recycled row from showing the previous item's thumbnail.
     */
    private val mOptions = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .resetViewBeforeLoading(true)
            .build()
    private val mInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutVideoItemBinding>(mInflater, R.layout.layout_video_item, viewGroup, false)
        return ViewHolder(binding.root).apply {
            // bind dereferences the binding with !!, so it must be set here, before the first
            // onBindViewHolder.
            this.binding = binding
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.bind(mVideos[i])
    }

    override fun getItemCount(): Int = mVideos.size

    fun updateData(videos: ArrayList<MatchVideoItem>) {
        // The adapter keeps the passed list itself, and every row is redrawn because no per-item
        // change is computed.
        mVideos = videos
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: LayoutVideoItemBinding? = null

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The position is read at click time, so it matches the row after updateData.
                    // Items with a null or empty key do nothing.
                    val videoItem = mVideos[adapterPosition]
                    if (TextUtils.isEmpty(videoItem.key)) {
                        return
                    }

                    val openVideoIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=${videoItem.key}"))
                    mContext.startActivity(openVideoIntent)
                }
            })
        }

        fun bind(videoItem: MatchVideoItem) {
            // Titles are parsed as HTML so that entities and markup render as text. API 24 and up
            // take an explicit mode flag.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding!!.tvMatch.text = Html.fromHtml(videoItem.title, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding!!.tvMatch.setText(Html.fromHtml(videoItem.title))
            }
            binding!!.tvChannel.text = videoItem.channelTitle
            mImageLoader.displayImage(videoItem.thumbnail,
                    binding!!.imgThumbnail, mOptions, AnimateFirstDisplayListener(binding!!.progressBar))
        }
    }
}
