/*
 * Node adapter for grouped lists. A full-span root provider, a child item provider and a footer
 * provider are registered in the constructor, and load-more uses a custom view. getItemType
 * returns 0 for root nodes, 1 for item nodes, 2 for footer nodes and -1 for anything else. The
 * remaining overrides only forward to the base class.
 */
package com.vellalor.league.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.vellalor.league.bean.node.BaseFooterNode;
import com.vellalor.league.bean.node.BaseItemNode;
import com.vellalor.league.bean.node.BaseRootNode;
import com.vellalor.league.ui.view.CustomLoadMoreView;

import java.util.Collection;
import java.util.List;

import app.list.provider.BaseItemProvider;
import app.list.provider.BaseFooterProvider;
import app.list.provider.BaseRootNodeProvider;
import app.list.provider.FooterProvider;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class BaseGroupAdapter<H extends BaseRootNodeProvider,C extends BaseItemProvider,F extends BaseFooterProvider> extends BaseNodeAdapter implements LoadMoreModule {

    /**
     * Passes a null footer, so the three-argument constructor installs its default footer
     * provider.
     */
    public BaseGroupAdapter(@NonNull H topHeaderNode, @NonNull C childNode){
        this(topHeaderNode,childNode,null);
    }

    public BaseGroupAdapter(@NonNull H topHeaderNode, @NonNull C childNode, @Nullable F fooder){
        addFullSpanNodeProvider(topHeaderNode);
        addNodeProvider(childNode);
        // A null footer is replaced by a FooterProvider built with a null argument and cast to F
        // without a check, so a footer provider is registered in every case.
        if(fooder == null){
            fooder = (F)new FooterProvider<BaseFooterNode, BaseFooterProvider.FooterClickListener>(null);
        }
        addFooterNodeProvider(fooder);
        // Replaces the load-more view as soon as the adapter is built.
        getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        // The checks run in this order, so a node that is an instance of several of these types
        // gets the first match.
        if (baseNode instanceof BaseRootNode) {
            return 0;
        }else if (baseNode instanceof BaseItemNode) {
            return 1;
        }else if(baseNode instanceof BaseFooterNode){
            return 2;
        }
        return -1;
    }

    @Override
    public void setNewInstance(@Nullable List<BaseNode> data) {
        super.setNewInstance(data);
    }

    @Override
    public void addData(@NonNull BaseNode data) {
        super.addData(data);
    }

    @Override
    public void addData(@NonNull Collection<? extends BaseNode> newData) {
        super.addData(newData);
    }
}
