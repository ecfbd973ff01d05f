/*
 * Notice detail screen that uses the parent's view setup unchanged.
 */
package com.vellalor.league.ui.activity;

public class NoticeDetailActivity extends AbsNoticeDetailActivity {
    @Override
    public void initView() {
        super.initView();
    }
}
