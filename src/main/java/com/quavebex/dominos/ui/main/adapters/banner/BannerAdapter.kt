/*
 * Fills a ViewPager2 with banner pages, each a title and an image loaded by Glide over a
 * placeholder, and reports taps on a subject. The constructor sets itself as the pager's adapter.
 * When a TabLayout is given, it also attaches a mediator so the tabs follow the pages; the
 * mediator's tab callback does nothing, so the tabs get no text. Callers only build the adapter
 * and call setItems.
 */
package com.quavebex.dominos.ui.main.adapters.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.dominos.northcy.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavebex.dominos.io.models.banners.Banner
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The banners in the pager, with a dot per banner when an indicator is given; taps go to clicks(). */
class BannerAdapter(pager: ViewPager2, indicator: TabLayout?) :
    RecyclerView.Adapter<BannerAdapter.BannerHolder>() {

    /**
     * This is the adapter's own list: setItems clears and refills it, so later changes to the
     * caller's list do not show.
     */
    private val items = mutableListOf<Banner>()
    private val clicks = PublishSubject.create<Banner>()

    init {
        pager.adapter = this
        // The mediator needs the pager's adapter set before attach(), which is why this line
        // follows the line above it.
        indicator?.let { TabLayoutMediator(it, pager) { _, _ -> }.attach() }
    }

    fun clicks(): Observable<Banner> = clicks

    fun setItems(banners: List<Banner>) {
        items.clear()
        items.addAll(banners)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BannerHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
    )

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val banner = items[position]
        holder.title.text = banner.title
        Glide.with(holder.image).load(banner.image).placeholder(R.drawable.banner_placeholder)
            .into(holder.image)
        holder.itemView.setOnClickListener { clicks.onNext(banner) }
    }

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.bannerImage)
        val title: TextView = view.findViewById(R.id.bannerTitle)
    }
}
