/*
 * Wraps the act_housework_service layout: an included title bar with a nested binding, and nine
 * views found by id. Among those nine are a tab strip with a type label and a menu button, a
 * ViewPager, a popup background, and empty-state and error containers. All inflate overloads end
 * in DataBindingUtil or bind, and bind checks the root tag before the constructor maps eleven
 * slots and casts each to its field. The title binding is the one observed field and feeds bit 0x1
 * of mDirtyFlags, invalidateAll uses bit 0x2, and executeBindings only clears the flags and runs
 * the title binding.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;

public class ActHouseworkServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the title include at 1, and the nine id views at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Each id maps to the slot its view fills, and the constructor's casts read the same
        // indices, so changing a number here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slidlayout, 2);
        sViewsWithIds.put(R.id.slidingTabLayout, 3);
        sViewsWithIds.put(R.id.type_all_tv, 4);
        sViewsWithIds.put(R.id.btn_menu, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.bg_popup_ll, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
        sViewsWithIds.put(R.id.empty_iv, 9);
        sViewsWithIds.put(R.id.ll_error, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bgPopupLl;
    @NonNull
    public final android.widget.ImageView btnMenu;
    @NonNull
    public final android.widget.ImageView emptyIv;
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.LinearLayout llError;
    @NonNull
    public final android.widget.LinearLayout llSlidlayout;
    @NonNull
    public final TitleBarBinding title;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;

    @NonNull
    public final android.widget.TextView typeAllTv;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This layout has no expressions, so after the flags are cleared only the nested title binding
     * has work to do.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public void invalidateAll() {
        // 0x2 marks a full invalidation, kept apart from bit 0x1, which records title changes.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title binding counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the title, the only field the constructor registers; other local ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and reports a change; other ids leave the flags as they are.
     */
    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static ActHouseworkServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHouseworkServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActHouseworkServiceBinding>inflate(inflater, R.layout.act_housework_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActHouseworkServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActHouseworkServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_housework_service, null, false), bindingComponent);
    }
    @NonNull
    public static ActHouseworkServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHouseworkServiceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; otherwise the exception message includes
        // the tag that was found.
        if (!"layout/act_housework_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActHouseworkServiceBinding(bindingComponent, view);
    }

    public  ActHouseworkServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree to fill the eleven slots; a view whose type differs from its cast below
        // fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bgPopupLl = (android.widget.LinearLayout) bindings[7];
        this.btnMenu = (android.widget.ImageView) bindings[5];
        this.emptyIv = (android.widget.ImageView) bindings[9];
        this.llEmpty = (android.widget.LinearLayout) bindings[8];
        this.llError = (android.widget.LinearLayout) bindings[10];
        this.llSlidlayout = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker on the root once the mapping has read it.
        this.mboundView0.setTag(null);
        this.slidingTabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[3];
        this.title = (TitleBarBinding) bindings[1];
        // Registers the title binding as contained by this one.
        setContainedBinding(this.title);
        this.typeAllTv = (android.widget.TextView) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        // Tags the root with this binding, then invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set, so the binding reports pending before invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;
}
