/*
 * Feeds a ViewPager from a list of fragments in mFragments and lets callers swap the whole list or
 * a single page. setFragments first removes every old fragment from the FragmentManager and runs
 * that removal at once, then takes the new list and appends a false flag for each page to
 * updateFlg. replace flags one slot and swaps its fragment. Because getItemPosition always returns
 * POSITION_NONE, each notifyDataSetChanged makes the pager rebuild its pages, and instantiateItem
 * checks the flag to put the new fragment in place of the old one under the old tag. destroyItem
 * does nothing, so fragments are never detached by this adapter.
 */
package com.vellalor.league.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
 
    /**
     * Null until the first setFragments call; until then getCount returns 0 and getItem returns
     * null.
     */
    private ArrayList<Fragment> mFragments;
    private int mChildCount = 0;
    private FragmentManager fm;
    /**
     * One flag per position; true means replace has put a new fragment in that slot and
     * instantiateItem has not yet swapped it into the container.
     */
    private List<Boolean> updateFlg = new ArrayList<>();
    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }
    
    /**
     * 添加多个fragment到展示列表
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        // 先判断之前是否已经有fragment列表
        if (mFragments != null) {
            // 移除所有旧的fragment并且将不用的fragment清理掉
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : mFragments) {
                ft.remove(f);
            }
            ft.commit();
            // Runs the removal synchronously, so the old fragments are gone before
            // notifyDataSetChanged makes the pager ask for pages again.
            fm.executePendingTransactions();
        }
        // 对view pager展示的fragment列表重新赋值
        mFragments = fragments;
        // 通知view pager有fragment数量变化
        notifyDataSetChanged();
        
        // Flags are appended after the existing entries, which are left in place.
        for (int i = 0; i < fragments.size(); i++) {
            updateFlg.add(false);
        }
    }
    
    /**
     * The flag is set before notifyDataSetChanged so that the rebuild it starts takes the replace
     * path in instantiateItem. The index must be valid in both mFragments and updateFlg, or set
     * throws IndexOutOfBoundsException. Returns the adapter's own list, not a copy.
     */
    public List<Fragment> replace(int index, Fragment newInstance) {
        updateFlg.set(index, true);
        mFragments.set(index, newInstance);
        notifyDataSetChanged();
        return mFragments;
    }
    
    @Override
    public void notifyDataSetChanged() {
        // Caches the current page count before the base class tells the pager that the data
        // changed.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }
    
    public ArrayList<Fragment> getFragments() {
        return mFragments;
    }
    
    // 获取指定位置的fragment
    @Override
    public Fragment getItem(int arg0) {
        // An empty or unset list gives null; an out-of-range position on a non-empty list throws.
        if (mFragments != null && mFragments.size() > 0) {
            return mFragments.get(arg0);
        } else {
            return null;
        }
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A flagged slot needs its fragment already in the container, found by the tag the base
        // adapter gave it, since its tag is read with no null check. The flag is then cleared so
        // later calls take the default path.
        if (updateFlg.get(position)) {
            // 被替换的位置：移除旧fragment，以原tag在同一容器中加入新fragment
            Fragment oldFragment = fm.findFragmentByTag("android:switcher:" + container.getId() + ":" + getItemId(position));
            // FragmentPagerAdapter's default getItemId is the position, so for container id 7 and
            // position 2 the tag searched for is android:switcher:7:2.
            String tag = oldFragment.getTag();
            Fragment newFragment = mFragments.get(position);
            // Reusing the old tag lets later lookups for this slot find the new fragment. This
            // commit is asynchronous, unlike the removal in setFragments.
            fm.beginTransaction().remove(oldFragment).add(container.getId(), newFragment, tag).attach(newFragment).commit();
            updateFlg.set(position, false);
            return newFragment;
        }
        // Unflagged slots go to FragmentPagerAdapter, which reattaches a fragment already tagged
        // for the slot or adds the one from getItem.
        return super.instantiateItem(container, position);
    }
    
    // 不销毁页面，保留已创建的fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
    
    @Override
    public int getCount() {
        if (mFragments != null) {
            return mFragments.size();
        } else {
            return 0;
        }
    }
    
    // 当fragment数量变化时，需要复写此方法更新UI
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page forces all pages to be rebuilt, which is what
        // makes replace and setFragments show up on screen.
        return POSITION_NONE;
    }
}
