/*
 * Binds one grid cell for AllAppAdapter. A cell is either the add placeholder, recognised by its
 * image value, or a real app with a name, an icon loaded by Glide, and an add or delete badge.
 * editMode is fixed when the adapter is built, so a mode change needs a new adapter.
 */
package com.vellalor.league.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellalor.league.R
import com.vellalor.league.bean.app.HomepageFunctionBean

class EditAppAdapter(list: MutableList<HomepageFunctionBean>?, private val editMode: Boolean) :
    BaseQuickAdapter<HomepageFunctionBean, BaseViewHolder>(R.layout.item_edit_app, list) {
    override fun convert(holder: BaseViewHolder, item: HomepageFunctionBean) {
        // The placeholder "add" slot is marked by this image value
        val canAdd = item.image == "常用服务"
        if (canAdd) {
            holder.setVisible(R.id.layout_editable, false)
            holder.setVisible(R.id.icon_can_add, true)
        } else {
            holder.setVisible(R.id.layout_editable, true)
            holder.setVisible(R.id.icon_can_add, false)
            holder.setText(R.id.app_name, item.name)
            Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.app_icon))
            // editType 0 shows the add badge, and any other value shows the delete badge.
            holder.setImageResource(
                R.id.edit,
                if (item.editType == 0) R.mipmap.icon_app_add else R.mipmap.icon_app_delete
            )
            // Badges appear only in edit mode and only on editable apps. Locked apps instead fade
            // to 0.52 alpha.
            holder.setVisible(R.id.edit, editMode && !item.unEditAble)
            val itemView = holder.getView<View>(R.id.item_view)
            if (editMode && item.unEditAble) {
                itemView.alpha = 0.52f
            } else {
                // Alpha is reset explicitly because holders are recycled and may still hold a
                // faded value.
                itemView.alpha = 1f
            }

        }
    }
}
