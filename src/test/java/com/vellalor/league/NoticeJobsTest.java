/*
 * Robolectric tests for the notice list, personal notifications, articles and business news,
 * checked against the StubServer's JSON data. Tests that change that data snapshot the affected
 * JSON first and restore it in a finally block, so later tests start from the same records.
 * Screens that no click in the app opens are reached through viaRoute, which passes MainActivity's
 * jump extra. Other screens are opened with clickRow, which returns the intent a row click starts;
 * that intent then builds the next activity. The list, rows and text helpers return null, 0 or ""
 * for views that are absent or of another type.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.NoticeDetailActivity;
import com.vellalor.league.ui.activity.NoticeListActivity;
import com.vellalor.league.ui.activity.NotificationDetailActivity;
import com.vellalor.league.ui.activity.NotificationListActivity;
import com.vellalor.league.ui.activity.InformationActivity;
import com.vellalor.league.ui.activity.InformationDetailActivity;
import com.vellalor.league.ui.activity.BusinessActivity;
import com.vellalor.league.ui.activity.BusinessDetailActivity;
import com.vellalor.league.ui.fragment.ClassificationFragment;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.bean.ArticleTypeListBean;
import com.vellalor.league.bean.BusinessBean;
import com.vellalor.league.bean.NotificationListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notices, notifications, articles, business news. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    static BaseQuickAdapter<?, ?> list(Activity a, int id) {
        View v = a.findViewById(id);
        // null stands for any view that is not a RecyclerView with a BaseQuickAdapter, including
        // an id the layout lacks.
        return v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                ? (BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter() : null;
    }

    static int rows(Activity a, int id) {
        BaseQuickAdapter<?, ?> adapter = list(a, id);
        return adapter == null ? 0 : adapter.getData().size();
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** Clicks row {@code position} of the list and returns the screen it starts. */
    static Intent clickRow(Activity a, int id, int position) throws Exception {
        BaseQuickAdapter<?, ?> adapter = list(a, id);
        // Clearing the queue first means the returned intent can only come from this click.
        shadowOf(a).clearNextStartedActivities();
        // The listener is called directly with the RecyclerView as the clicked view and the data
        // position as the row.
        adapter.getOnItemClickListener().onItemClick(adapter, a.findViewById(id), position);
        return StartSupport.runUntilNextActivity(a, 2000);
    }

    /** Opens a screen nothing in the code opens, through MainActivity's jump route. */
    static Intent viaRoute(Class<?> cls, Intent extras) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, extras.putExtra("action.jump.cls", cls.getName())).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The main screen may queue other starts of its own, so intents for other classes are
        // skipped until one names cls. An empty queue leaves next null.
        while (next != null && !cls.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("the route did not open " + cls.getSimpleName(), next);
        return next;
    }

    @Test
    public void noticeListFromHomeOpensDetailThatMarksItRead() throws Exception {
        StartSupport.logIn();
        // notice is the live object inside the server data, so the server's updates show through
        // it; the deep copy keeps the values from before the test.
        JsonObject notice = stubserver.StubServer.start().data().getAsJsonArray("notices").get(0).getAsJsonObject();
        JsonObject before = notice.deepCopy();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(main).clearNextStartedActivities();
            main.findViewById(R.id.tv_view_all).performClick();
            Intent open = StartSupport.runUntilNextActivity(main, 2000);
            assertEquals(NoticeListActivity.class.getName(), open.getComponent().getClassName());
            NoticeListActivity noticeList = Robolectric.buildActivity(NoticeListActivity.class, open).setup().get();
            StartSupport.runUntil(() -> rows(noticeList, R.id.recyclerView) > 0, 8000);
            assertTrue("notice list is empty", rows(noticeList, R.id.recyclerView) > 0);
            // The search button must sit beside its field, as checked by WalletJobsTest.beside.
            assertTrue("搜索 is not beside its field", WalletJobsTest.beside(noticeList.findViewById(R.id.et_search), noticeList.findViewById(R.id.tv_search)));
            // a row shows its notice's date and read count under the title
            BaseQuickAdapter<?, ?> notices = list(noticeList, R.id.recyclerView);
            // Headers come before the data, so data item 0 is at adapter position
            // getHeaderLayoutCount().
            View row = ((RecyclerView) noticeList.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(notices.getHeaderLayoutCount()).itemView;
            com.vellalor.league.bean.notice.Notice firstNotice = (com.vellalor.league.bean.notice.Notice) notices.getData().get(0);
            assertEquals(firstNotice.getCreateTime(), ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
            // The read text is a label, a tab character, then the browse count.
            assertEquals("阅读\t" + firstNotice.getBrowseCount(), ((TextView) row.findViewById(R.id.tv_read)).getText().toString());
            assertTrue(StartSupport.textsShown(row));

            int position = 0;
            // The loop scans the list for the row whose id matches the notice taken from the
            // server data.
            while (((com.vellalor.league.bean.notice.Notice) list(noticeList, R.id.recyclerView).getData().get(position)).getId()
                    != notice.get("id").getAsLong()) {
                position++;
            }
            Intent detail = clickRow(noticeList, R.id.recyclerView, position);
            assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
            NoticeDetailActivity shown = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
            // the body goes into the rich text viewer's web view
            android.webkit.WebView body = (android.webkit.WebView) ((com.vellalor.league.ui.view.RichTextViewer)
                    shown.findViewById(R.id.rich_text_viewer)).getWebView().getView();
            // The wait ends only once the server has marked the notice read and the web view has
            // been loaded with data.
            StartSupport.runUntil(() -> notice.get("isRead").getAsInt() == 1 && shadowOf(body).getLastLoadDataWithBaseURL() != null, 8000);
            assertEquals(1, notice.get("isRead").getAsInt());
            assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains(notice.get("content").getAsString()));
            // Opening the detail once raises the server's browse count by exactly one.
            assertEquals(before.get("browseCount").getAsInt() + 1, notice.get("browseCount").getAsInt());

            // forward: the content scroll view holds the notice, whose picture goes to WeCom
            HomeJobsTest.assertOnScreen(shown, R.id.content_scroll_view, R.id.tv_notice_title, R.id.share_layout);
            // Granting storage permissions and installing the target package lets the share path
            // go ahead without prompts.
            shadowOf(shown.getApplication()).grantPermissions(com.vellalor.league.base.BaseLeagueActivity.STORAGE_PERMISSIONS);
            android.content.pm.PackageInfo wecom = new android.content.pm.PackageInfo();
            wecom.packageName = "com.tencent.wework";
            shadowOf(shown.getPackageManager()).installPackage(wecom);
            // as the web screens do on start; a registration an earlier test's screen left belongs to another application
            com.vellalor.league.utils.WorkWechatShare.register(shown);
            StartSupport.touch(shown.findViewById(R.id.share_layout));
            // the WeCom app answers once the picture is sent
            StartSupport.runUntil(() -> {
                // The schema broadcast is resent on every poll until the server's forward count
                // rises.
                shown.sendBroadcast(new Intent(app.event.WeComConfig.INSTANCE.getSchema()));
                return notice.get("forwardCount").getAsInt() > before.get("forwardCount").getAsInt();
            }, 8000);
            assertEquals(before.get("forwardCount").getAsInt() + 1, notice.get("forwardCount").getAsInt());
        } finally {
            // Each key of the snapshot is written back into the live object, undoing the read,
            // browse and forward changes.
            for (String key : before.keySet()) {
                notice.add(key, before.get(key));
            }
        }
    }

    /** True when a text view under the activity shows exactly this text. */
    static boolean shows(Activity a, String wanted) {
        // The search is breadth-first over the whole decor view tree, and the text must equal the
        // wanted string exactly.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(a.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView && wanted.equals(((TextView) v).getText().toString())) {
                return true;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return false;
    }

    static String first(String table, String field) throws Exception {
        // The first record of the named server table is read and the field is returned as a
        // string; the table must be non-empty.
        return stubserver.StubServer.start().data().getAsJsonArray(table).get(0).getAsJsonObject().get(field).getAsString();
    }

    @Test
    public void personalNotificationsOpenTheirDetailWhichIsMarkedRead() throws Exception {
        StartSupport.logIn();
        JsonObject data = stubserver.StubServer.start().data();
        // The array is saved as a JSON string and parsed back in the finally block, which replaces
        // the mutated array as a whole.
        String before = data.getAsJsonArray("userNotices").toString();
        try {
            NotificationListActivity notifications = Robolectric.buildActivity(NotificationListActivity.class,
                    viaRoute(NotificationListActivity.class, new Intent())).setup().get();
            StartSupport.runUntil(() -> rows(notifications, R.id.recyclerView) > 0, 8000);
            // The list must hold exactly as many rows as the server array has notices.
            assertEquals(data.getAsJsonArray("userNotices").size(), rows(notifications, R.id.recyclerView));

            NotificationListBean.UserNotice top = (NotificationListBean.UserNotice) list(notifications, R.id.recyclerView).getData().get(0);
            Intent open = clickRow(notifications, R.id.recyclerView, 0);
            assertEquals(NotificationDetailActivity.class.getName(), open.getComponent().getClassName());
            NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, open).setup().get();
            StartSupport.runUntil(() -> shows(detail, top.getTitle()), 8000);
            assertTrue("detail does not show the title", shows(detail, top.getTitle()));
            // Only the record with the clicked row's id is checked for isRead = 1.
            for (com.google.gson.JsonElement n : data.getAsJsonArray("userNotices")) {
                if (n.getAsJsonObject().get("id").getAsLong() == top.getId()) {
                    assertEquals(1, n.getAsJsonObject().get("isRead").getAsInt());
                }
            }
        } finally {
            data.add("userNotices", com.google.gson.JsonParser.parseString(before));
        }
    }

    @Test
    public void articlesOfATabOpenTheArticleWhoseLikeReachesTheServer() throws Exception {
        StartSupport.logIn();
        JsonObject data = stubserver.StubServer.start().data();
        String before = data.getAsJsonArray("articles").toString();
        try {
            // Tab beans are rebuilt from the server's article types in server order, so the
            // indexes match the data.
            java.util.ArrayList<ArticleTypeListBean.ListBean> tabs = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement t : data.getAsJsonArray("articleTypes")) {
                ArticleTypeListBean.ListBean tab = new ArticleTypeListBean.ListBean();
                tab.setId(t.getAsJsonObject().get("id").getAsLong());
                tab.setName(t.getAsJsonObject().get("name").getAsString());
                tabs.add(tab);
            }
            InformationActivity articles = Robolectric.buildActivity(InformationActivity.class,
                    viaRoute(InformationActivity.class, new Intent().putParcelableArrayListExtra("tabs", tabs).putExtra("index", 1))).setup().get();
            StartSupport.runUntil(() -> rows(articles, R.id.recyclerView) > 0, 8000);
            ArticleListBean.Article article = (ArticleListBean.Article) list(articles, R.id.recyclerView).getData().get(0);
            assertEquals(tabs.get(1).getName(), article.getArticleTypeName());
            // the tab picker shows, and a row leaves room for the next
            HomeJobsTest.assertOnScreen(articles, R.id.image_view, R.id.recyclerView, R.id.tabs);
            RecyclerView tabBar = articles.findViewById(R.id.tabs);
            // The tab bar must have one child per tab, with the last one visible, so every tab
            // fits on screen.
            assertTrue("not every tab is seen", tabBar.getChildCount() == tabs.size() && StartSupport.shown(tabBar.getChildAt(tabs.size() - 1)));
            // The first row must be less than half the window height, so a second row shows below
            // it.
            assertTrue(((RecyclerView) articles.findViewById(R.id.recyclerView)).getChildAt(0).getHeight() * 2 < articles.getWindow().getDecorView().getHeight());

            Intent open = clickRow(articles, R.id.recyclerView, 0);
            InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class, open).setup().get();
            StartSupport.runUntil(() -> shows(detail, article.getTitle()), 8000);
            assertTrue("article detail does not show the title", shows(detail, article.getTitle()));
            // The expected text is one more than the like count the list row held before the
            // click.
            String likes = String.valueOf(article.getLikeCount() + 1);
            detail.findViewById(R.id.iv_like).performClick();
            StartSupport.runUntil(() -> shows(detail, likes), 8000);
            assertTrue("like count not updated", shows(detail, likes));
            // the page's title bar holds its back and close
            HomeJobsTest.assertOnScreen(detail, R.id.back_button, R.id.close_button, R.id.browser_view);
            StartSupport.touch(detail.findViewById(R.id.back_button));
            // With no web history, back finishes the activity rather than navigating within the
            // page.
            assertTrue("back with no history did not close the article", detail.isFinishing());
        } finally {
            data.add("articles", com.google.gson.JsonParser.parseString(before));
        }
    }

    @Test
    public void articleCategoryFragmentListsItsArticlesAndOpensOne() throws Exception {
        StartSupport.logIn();
        ArticleTypeListBean.ListBean type = new ArticleTypeListBean.ListBean();
        // The id is parsed from the string form of the first article type's id.
        type.setId(Long.parseLong(first("articleTypes", "id")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClassificationFragment fragment = ClassificationFragment.onNewInstance(type);
        // commitNow adds the fragment synchronously, so getView returns its view on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "articles").commitNow();
        RecyclerView rv = fragment.getView().findViewById(R.id.recyclerView);
        StartSupport.runUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0, 8000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertTrue("no articles", adapter.getData().size() > 0);
        // a row's picture has a bound: the first row shows and leaves room for the next
        StartSupport.runUntil(() -> rv.getChildCount() > 1, 3000);
        assertTrue(StartSupport.firstRowShown(rv) && rv.getChildCount() > 1 && StartSupport.shown(rv.getChildAt(1)));
        shadowOf(main).clearNextStartedActivities();
        adapter.getOnItemClickListener().onItemClick(adapter, rv, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), open.getComponent().getClassName());
        // The started intent carries the first article's id under informationId; 0 is the fallback
        // if the extra is absent.
        assertEquals(((ArticleListBean.Article) adapter.getData().get(0)).getId(), open.getLongExtra("informationId", 0));
    }

    @Test
    public void businessNewsListOpensItsDetail() throws Exception {
        StartSupport.logIn();
        // The business list is reached through the jump route with no extras besides the target
        // class.
        BusinessActivity news = Robolectric.buildActivity(BusinessActivity.class, viaRoute(BusinessActivity.class, new Intent())).setup().get();
        StartSupport.runUntil(() -> rows(news, R.id.recyclerView) > 0, 8000);
        // The row count must equal the size of the server's business array.
        assertEquals(stubserver.StubServer.start().data().getAsJsonArray("business").size(), rows(news, R.id.recyclerView));
        BusinessBean.ListDTO item = (BusinessBean.ListDTO) list(news, R.id.recyclerView).getData().get(0);
        Intent open = clickRow(news, R.id.recyclerView, 0);
        assertEquals(BusinessDetailActivity.class.getName(), open.getComponent().getClassName());
        BusinessDetailActivity detail = Robolectric.buildActivity(BusinessDetailActivity.class, open).setup().get();
        // The wait ends once any text view in the detail shows the row's title exactly.
        StartSupport.runUntil(() -> shows(detail, item.getTitle()), 8000);
        assertTrue("business detail does not show the title", shows(detail, item.getTitle()));
    }
}
