/*
 * View model for the goods fragment that turns taps on its four entry images into navigation.
 * onClick records each move in the NodeTracker singleton as a Node of source and target class
 * names, then launches the target screen with an Intent built on the inherited activity. No
 * request goes through the DslApiProxy model here.
 */
package com.vellalor.league.module;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueViewModel;
import com.vellalor.league.bean.Node;
import app.event.NodeTracker;
import api.DslApiProxy;
import com.vellalor.league.ui.activity.CausticExcessiveActivity;
import com.vellalor.league.ui.activity.EffectiveGoodsActivity;
import com.vellalor.league.ui.activity.FixedGoodsActivity;
import com.vellalor.league.ui.activity.SearchGoodActivity;
import com.vellalor.league.ui.fragment.GoodsFragment;

public class FragmentGoodsModule extends BaseLeagueViewModel<DslApiProxy> {
    public FragmentGoodsModule(DslApiProxy repositoryModule, Activity mApplication) {
        super(repositoryModule, mApplication);
    }


    /**
     * Each case first passes NodeTracker a Node of GoodsFragment and the target activity's class
     * name, then starts that activity. Views with any other id fall through and do nothing. A new
     * entry needs its own case with both steps.
     */
    public void onClick(View view) {
        // All four images share this one onClick; each case declares its own Intent variable
        // because a switch block is a single scope, and a repeated name would not compile.
        switch (view.getId()) {
            case R.id.iv_01:
                // activity, inherited from BaseLeagueViewModel, is both the context for every
                // Intent and the object that starts the target screen.
                Intent intent=new Intent(activity, SearchGoodActivity.class);
                // The source is always GoodsFragment's class name and the target is the same class
                // the Intent opens, so both class references in a case must be changed together.
                NodeTracker.getInstance().addNode(new Node(GoodsFragment.class.getName(),SearchGoodActivity.class.getName()));
                // The Node is added before startActivity, so it is already recorded when the
                // launch is requested.
                activity.startActivity(intent);
                break;
            case R.id.iv_02:
                Intent intent2=new Intent(activity, EffectiveGoodsActivity.class);
                NodeTracker.getInstance().addNode(new Node(GoodsFragment.class.getName(),EffectiveGoodsActivity.class.getName()));
                activity.startActivity(intent2);
                break;
            case R.id.iv_03:
                Intent intent3=new Intent(activity, FixedGoodsActivity.class);
                NodeTracker.getInstance().addNode(new Node(GoodsFragment.class.getName(),FixedGoodsActivity.class.getName()));
                activity.startActivity(intent3);
                break;
            case R.id.iv_04:
                Intent intent4=new Intent(activity, CausticExcessiveActivity.class);
                NodeTracker.getInstance().addNode(new Node(GoodsFragment.class.getName(),CausticExcessiveActivity.class.getName()));
                activity.startActivity(intent4);
                break;
        }
    }
}
