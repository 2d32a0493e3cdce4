/*
 * Adapter base for paged lists. A subclass maps positions to view types and registers one holder
 * class per type, callers push pages through setRecyclerData and addRecyclerData, and
 * setLoadMoreEnable adds or drops one extra row after the data. Holders are created by reflection
 * on the registered class. Binding hands each data row its item, the shared click action and
 * paramMark, while binding the extra row fires onLoadMore instead. Types must be registered before
 * the list first creates holders for them.
 */
package com.pelnonix.lovetalk.core.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnonix.lovetalk.databinding.ItemLoadingProgressBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * List adapter with rows of several view types and a load-more footer. Each view type is
 * registered with addItemType and its holder is built through its (ViewGroup) constructor.
 * While load-more is on, a progress row follows the data; binding it calls the load-more action.
 * Written in Java so that subclasses may read the rows both as recyclerData and getRecyclerData().
 */
public abstract class BaseLoadAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved for the footer row; a subclass type of -1 would be built and bound as the footer.
     */
    private static final int TYPE_LOAD_MORE = -1;

    private final SparseArray<Class<? extends BaseViewHolder<?, ?>>> itemTypes = new SparseArray<>();

    protected final List<T> recyclerData = new ArrayList<>();

    private Function2<Integer, Object, Unit> onItemClick;

    private Function0<Unit> onLoadMore;

    private boolean loadMoreEnable = false;

    private boolean paramMark = false;

    public abstract int onItemViewType(int position);

    public void addItemType(int viewType, Class<? extends BaseViewHolder<?, ?>> holder) {
        itemTypes.put(viewType, holder);
    }

    public List<T> getRecyclerData() {
        return recyclerData;
    }

    public void setRecyclerData(List<T> data) {
        recyclerData.clear();
        recyclerData.addAll(data);
        notifyDataSetChanged();
    }

    public void addRecyclerData(List<T> data) {
        int start = recyclerData.size();
        recyclerData.addAll(data);
        // Rows go in before the footer: with 10 rows and 5 new ones, positions 10 to 14 are
        // inserted and the footer moves from 10 to 15.
        notifyItemRangeInserted(start, data.size());
    }

    public void setLoadMoreEnable(boolean enable) {
        // Returning early keeps the footer from being announced twice.
        if (loadMoreEnable == enable) return;
        loadMoreEnable = enable;
        if (enable) {
            // The footer always sits at recyclerData.size(), right after the last row.
            notifyItemInserted(recyclerData.size());
        } else {
            notifyItemRemoved(recyclerData.size());
        }
    }

    public void setOnLoadMore(Function0<Unit> action) {
        onLoadMore = action;
    }

    public void setOnItemClick(Function2<Integer, Object, Unit> action) {
        onItemClick = action;
    }

    /**
     * The mark is handed to every row's bindData as its first param.
     */
    public void setParamMark(boolean mark) {
        paramMark = mark;
    }

    @Override
    public int getItemCount() {
        return recyclerData.size() + (loadMoreEnable ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only reachable with load-more on, as getItemCount otherwise stops at size().
        if (position == recyclerData.size()) return TYPE_LOAD_MORE;
        return onItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            return new LoadMoreViewHolder(ItemLoadingProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        try {
            // An unregistered type yields a null class here and fails with a NullPointerException,
            // not the IllegalStateException below.
            return itemTypes.get(viewType).getConstructor(ViewGroup.class).newInstance(parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No (ViewGroup) constructor for view type " + viewType, e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<?, T>) holder).bindData(position, recyclerData.get(position), onItemClick, paramMark);
        } else if (loadMoreEnable && onLoadMore != null) {
            // Runs on each bind of the footer, so it can fire again when the footer is rebound
            // after scrolling.
            onLoadMore.invoke();
        }
    }

    private static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        LoadMoreViewHolder(ItemLoadingProgressBinding binding) {
            super(binding.getRoot());
        }
    }
}
