/*
 * Binds the views of the act_publish_beg_buy layout to typed fields, so callers can reach every
 * input of the form without looking views up by id. The two static tables tell mapBindings which
 * slot each view goes into and that slot 1 holds an included title_bar. The constructor copies
 * those slots into final fields and then calls invalidateAll. The layout declares no variables or
 * expressions, so rebinding only tracks two dirty bits and forwards work to the title binding. The
 * static inflate and bind methods are the entry points, and bind rejects any view whose tag does
 * not name this layout.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ActPublishBegBuyBinding extends ViewDataBinding {

    /**
     * Says that the root layout, slot 0, includes one title_bar whose binding fills slot 1; 13 is
     * the total slot count (root, title, and slots 2 to 12).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots; for example edt_buy_name maps to 2, so the
     * constructor reads edtBuyName from bindings[2].
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtBuyHouseAddr;
    public final EditText edtBuyHouseType;
    public final EditText edtBuyMaxArea;
    public final EditText edtBuyMinArea;
    public final EditText edtBuyName;
    public final EditText edtBuyPhone;
    public final EditText edtMaxPerPrice;
    public final EditText edtMaxTotalPrice;
    public final EditText edtMinPerPrice;
    public final EditText edtMinTotalPrice;
    public final LinearLayout salePriceLl;
    /**
     * Binding of the included title bar, observed as local field 0; its pending work runs from
     * executeBindings.
     */
    public final TitleBarBinding title;
    private final LinearLayout mboundView0;
    /**
     * Bit value 1 means the title reported a change and 2 means a full rebind was asked for;
     * starting at -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{com.ixnotix.dfcj.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_buy_name, 2);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_buy_phone, 3);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.sale_price_ll, 4);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_buy_house_type, 5);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_buy_min_area, 6);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_buy_max_area, 7);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_min_per_price, 8);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_max_per_price, 9);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_min_total_price, 10);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_max_total_price, 11);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_buy_house_addr, 12);
    }

    public ActPublishBegBuyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, which matches the single title case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and returns 13 slots filled from the static tables; a cast below
        // throws ClassCastException if a slot holds another view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.edtBuyHouseAddr = ((EditText) bindings[12]);
        this.edtBuyHouseType = ((EditText) bindings[5]);
        this.edtBuyMaxArea = ((EditText) bindings[7]);
        this.edtBuyMinArea = ((EditText) bindings[6]);
        this.edtBuyName = ((EditText) bindings[2]);
        this.edtBuyPhone = ((EditText) bindings[3]);
        this.edtMaxPerPrice = ((EditText) bindings[9]);
        this.edtMaxTotalPrice = ((EditText) bindings[11]);
        this.edtMinPerPrice = ((EditText) bindings[8]);
        this.edtMinTotalPrice = ((EditText) bindings[10]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout marker tag on the root, which bind checked and mapBindings has already
        // read.
        this.mboundView0.setTag(null);
        this.salePriceLl = ((LinearLayout) bindings[4]);
        this.title = ((TitleBarBinding) bindings[1]);
        // Registers the title as a child binding of this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Must come after every field is set, because it calls title.invalidateAll and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags shares this lock.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the title as well, so the full rebind also covers the included bar.
        this.title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still reports pending work while its title has unbound changes.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the title, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(final TitleBarBinding Title, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 stands for a change of the whole title binding; it sets bit 1,
                    // and returning true tells the caller the change matters.
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is running the title's pending bindings.
        executeBindingsOn(this.title);
    }

    public static ActPublishBegBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishBegBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_publish_beg_buy and attaches it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ActPublishBegBuyBinding>inflate(inflater, com.ixnotix.dfcj.R.layout.act_publish_beg_buy, root, attachToRoot, bindingComponent);
    }

    public static ActPublishBegBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishBegBuyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through the tag check in bind.
        return bind(inflater.inflate(com.ixnotix.dfcj.R.layout.act_publish_beg_buy, null, false), bindingComponent);
    }

    public static ActPublishBegBuyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishBegBuyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the constant also makes a null tag fail here, and the message then
        // ends in null.
        if (!"layout/act_publish_beg_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActPublishBegBuyBinding(bindingComponent, view);
    }
}
