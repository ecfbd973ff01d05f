/*
 * Binds the homepage shortcut grid. The "all apps" entry always gets a bundled icon. Other entries
 * load item.image with Glide, unless useCachedImage is on and SkinUtils has a non-empty value for
 * this position, in which case that value is loaded instead.
 */
package com.vellalor.league.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellalor.league.R
import com.vellalor.league.bean.app.HomepageFunctionBean
import app.cache.SkinUtils

class HomePageFunctionAdapter(
    dataList: MutableList<HomepageFunctionBean>
) : BaseQuickAdapter<HomepageFunctionBean, BaseViewHolder>(
    R.layout.item_homepage_function,
    dataList
) {

    /**
     * Set this before binding. Changing it later does not refresh rows already shown.
     */
    var useCachedImage = false

    override fun convert(holder: BaseViewHolder, item: HomepageFunctionBean) {
        holder.setText(R.id.app_name, item.name)
        if (item.code == "codeToAllAppActivity") {
            holder.setImageResource(R.id.app_icon, R.mipmap.icon_homepage_app_all)
        } else {
            val cacheUrl = item.image
            val url: String?
            if (useCachedImage) {
                // The lookup uses the holder's adapter position, not an item field, so the cached
                // value follows the slot rather than the app.
                val currentImage = SkinUtils.getType1ValueAt(holder.adapterPosition)
                if (!TextUtils.isEmpty(currentImage)) {
                    url = currentImage
                    Glide.with(context).load(url).into(holder.getView<ImageView>(R.id.app_icon))
                    // Returns early so the item's own image is not loaded over the cached one.
                    return
                }
            }
            Glide.with(context).load(cacheUrl).into(holder.getView<ImageView>(R.id.app_icon))
        }
    }
}
