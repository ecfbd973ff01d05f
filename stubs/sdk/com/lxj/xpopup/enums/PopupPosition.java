// Stand-in for XPopup's PopupPosition enum (com.lxj:xpopup).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
