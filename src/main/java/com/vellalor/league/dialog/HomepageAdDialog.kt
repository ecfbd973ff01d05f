/*
 * Shows a promotional poster and, when the poster is tapped, hands its RouteBean to an
 * OnAdClickListener before closing. newInstance packs both values into the fragment arguments and
 * onCreateDialog reads them back, so the dialog must be created through newInstance.
 */
package com.vellalor.league.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.DensityUtils
import com.vellalor.league.R
import com.vellalor.league.base.BaseFragmentDialog
import com.vellalor.league.bean.RouteBean

class HomepageAdDialog : BaseFragmentDialog() {
    private lateinit var posterImage: String
    private lateinit var routeBean: RouteBean
    var listener: OnAdClickListener? = null

    companion object {
        fun newInstance(routeBean: RouteBean, posterImage: String?): HomepageAdDialog {
            val homepageAdDialog = HomepageAdDialog()
            val args = Bundle()
            // A null poster becomes an empty string, so the non-null read in onCreateDialog does
            // not throw.
            args.putString("KEY_DIALOG_POSTERIMAGE", posterImage ?: "")
            args.putParcelable("KEY_DIALOG_ROUTEBEAN", routeBean)
            homepageAdDialog.arguments = args
            return homepageAdDialog
        }
    }

    interface OnAdClickListener {
        fun onAdClick(routeBean: RouteBean)
    }

    private fun setupWindow() {
        horizontalMargin = 30f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupWindow()
        val dialog = Dialog(requireContext(), R.style.CustomTransparentDialog)
        // Both reads use !!, so a dialog created without these arguments throws
        // NullPointerException here.
        routeBean = arguments?.getParcelable<RouteBean>("KEY_DIALOG_ROUTEBEAN")!!
        posterImage = arguments?.getString("KEY_DIALOG_POSTERIMAGE")!!
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_homeage_ad, null, false)

        view.findViewById<View>(R.id.touch_outside).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }

        val adImage = view.findViewById<ImageView>(R.id.ad)
        // Glide.with(this) ties the load to this fragment's lifecycle; the corner radius is 16 dp
        // converted to pixels.
        Glide.with(this)
            .load(posterImage)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(requireContext(), 16f)))
            .into(adImage)

        // Without a listener, a tap only dismisses the dialog.
        adImage.setOnClickListener {
            listener?.onAdClick(routeBean)
            dismiss()
        }

        dialog.setContentView(view)
        return dialog
    }
}
