/*
 * Binds the bill record screen's layout to typed fields: a title bar include, a sliding tab strip
 * and a view pager. The static tables tell mapBindings where each view lands in a four-slot array,
 * and the constructor copies those slots into final fields. A dirty-flag word, guarded by the
 * instance lock, records pending work. invalidateAll and onFieldChange set bits in it, and
 * executeBindings clears it and passes the rebind on to the title include. Every static inflate
 * and bind path ends in the constructor, which only receives a root tagged with this layout's
 * name.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ActBillRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TitleBarBinding billRecordTitle;
    public final SlidingTabLayout slidingTabLayout;
    public final ViewPager viewPager;
    /**
     * Bit value 1 means the title include reported a change and 2 means a full refresh; the
     * constructor's -1 sets every bit so the first check sees pending work.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public ActBillRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, here only the title include, which
        // onFieldChange knows as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, slot 1 the title include, slots 2 and 3 the tab strip and pager; the
        // casts below rely on the static tables giving this order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.billRecordTitle = (TitleBarBinding) bindings[1];
        // Registers the include as a child binding so its changes come back through onFieldChange.
        setContainedBinding(this.billRecordTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind tested, so the same root passed to bind a second
        // time fails that test.
        this.rootLayout.setTag(null);
        this.slidingTabLayout = (SlidingTabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated as well, since it keeps its own flags and would otherwise not
        // refresh its views.
        this.billRecordTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear, since either source of pending
        // work is enough.
        if (this.billRecordTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBillRecordTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBillRecordTitle(TitleBarBinding BillRecordTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 sets bit 1 and returns true, which lets the base class schedule a
                    // rebind; any other id changes nothing.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a bit set during the rebind
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.billRecordTitle);
    }

    public static ActBillRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActBillRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_bill_record, root, attachToRoot, bindingComponent);
    }

    public static ActBillRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActBillRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply; bind then checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.act_bill_record, null, false), bindingComponent);
    }

    public static ActBillRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActBillRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails this test and throws, with its actual tag in the
        // message.
        if ("layout/act_bill_record_0".equals(view.getTag())) {
            return new ActBillRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // The title_bar include inside slot 0, the root, is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
}
