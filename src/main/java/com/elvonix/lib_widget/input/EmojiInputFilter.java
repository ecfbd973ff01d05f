/*
 * Removes code points in a few fixed emoji-related ranges from inserted text, walking the source
 * one code point at a time so surrogate pairs are judged whole.
 */
package com.elvonix.lib_widget.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤表情符号的输入过滤器
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null until the first emoji, which seeds it with all text before that point; later
        // non-emoji code points are appended and emoji skipped, so "a", a face emoji, "b" becomes
        // "ab".
        StringBuilder kept = null;
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(source, i, i + count);
            }
            i += count;
        }
        // null keeps the source unchanged
        return kept;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // pictographs, emoticons, transport, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) // misc symbols, dingbats
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F) // variation selectors
                || codePoint == 0x200D                          // zero width joiner
                || codePoint == 0x20E3;                         // keycap
    }
}
