// Stand-in for XPopup's PopupAnimation enum (com.lxj:xpopup).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromTop, TranslateFromBottom, TranslateFromLeft, TranslateFromRight, NoAnimation
}
