/*
 * Wraps the act_house_service layout: an included title bar with its own nested binding at slot 1,
 * plus a sliding tab strip and a ViewPager found by id at slots 2 and 3. The static inflate
 * overloads reach bind or DataBindingUtil, and bind checks the root tag before the constructor
 * maps four slots and casts them. The title binding is the one observed field and feeds bit 0x1 of
 * mDirtyFlags through onFieldChange, while invalidateAll uses bit 0x2. executeBindings clears the
 * flags and runs the title binding, the only part with bindings of its own.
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

public class ActHouseServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the included title and the two id views; the include is declared
        // under slot 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.ixnotix.dfcj.R.layout.title_bar});
        // Slots for the views with ids; these numbers must not collide with slot 1, which the
        // include uses.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final TitleBarBinding houseServiceTitle;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tab strip and pager have no expressions, so only the nested title binding is run.
        executeBindingsOn(houseServiceTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, kept apart from 0x1, which records a title change;
            // the title is invalidated too so its own views rebind.
            mDirtyFlags = 0x2L;
        }
        houseServiceTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title binding makes this one pending, even when its own flags are clear.
        if (houseServiceTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so any id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the single observed field the constructor declares; any other local id is not
        // tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseServiceTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids return false.
     */
    private boolean onChangeHouseServiceTitle(TitleBarBinding HouseServiceTitle, int fieldId) {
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
    public static ActHouseServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHouseServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActHouseServiceBinding>inflate(inflater, com.ixnotix.dfcj.R.layout.act_house_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActHouseServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHouseServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent; bind then checks the tag and builds the binding.
        return bind(inflater.inflate(com.ixnotix.dfcj.R.layout.act_house_service, null, false), bindingComponent);
    }
    @NonNull
    public static ActHouseServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHouseServiceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this layout's tag throws, and the message names the tag found.
        if (!"layout/act_house_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActHouseServiceBinding(bindingComponent, view);
    }

    public  ActHouseServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed here is the count of observed fields, which is the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.houseServiceTitle = (TitleBarBinding) bindings[1];
        setContainedBinding(this.houseServiceTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker from the root after the mapping has read it.
        this.mboundView0.setTag(null);
        this.slidingTabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set at the start, so the binding reports pending before invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
}
