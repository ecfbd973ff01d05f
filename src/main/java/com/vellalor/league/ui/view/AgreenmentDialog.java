/*
 * Texts travel in the arguments Bundle, so they survive the fragment being recreated. The listener
 * lives only in a field, not in the arguments. The content is read as HTML, and links in it can be
 * tapped. Each button closes the dialog after calling the listener, if one is set.
 */
package com.vellalor.league.ui.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Privacy agreement dialog: shows the rules and reports whether the user agreed or refused.
 */
public class AgreenmentDialog extends DialogFragment {
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_AGREE = "agree";
    private static final String KEY_REJECT = "reject";

    /**
     * Not part of the arguments; it must be set on each instance that is shown.
     */
    private OnConfirmOrCancelListener listener;

    /**
     * Use this instead of the constructor so the texts are stored where onCreateDialog reads them.
     */
    public static AgreenmentDialog newInstance(String title, String content, String agreeText, String rejectText) {
        AgreenmentDialog dialog = new AgreenmentDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_AGREE, agreeText);
        args.putString(KEY_REJECT, rejectText);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnConfirmOrCancelListener(OnConfirmOrCancelListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Throws if the dialog was not made through newInstance, since there are no arguments.
        Bundle args = requireArguments();
        // Only the buttons close it, so the user has to decide.
        setCancelable(false);
        TextView content = new TextView(requireContext());
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        // 20dp horizontally, half of that on top; at density 3.0 that is 60 px and 30 px.
        content.setPadding(padding, padding / 2, padding, 0);
        // Missing content becomes an empty string, so an empty dialog body is shown instead of a
        // failure.
        content.setText(Html.fromHtml(args.getString(KEY_CONTENT, "")));
        // Without this, links in the HTML would show but not respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setView(content)
                .setPositiveButton(args.getString(KEY_AGREE), (dialog, which) -> {
                    // With no listener set, the dialog still closes, but the choice is not
                    // reported.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(args.getString(KEY_REJECT), (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
    }

    public interface OnConfirmOrCancelListener {
        void onConfirm();

        void onCancel();
    }
}
