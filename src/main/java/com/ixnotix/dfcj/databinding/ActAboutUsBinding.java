/*
 * Binds the about-us layout to fields. The constructor walks the inflated tree once through
 * mapBindings into a nine-slot array: slot 0 is the root, slot 1 the included title bar and slots
 * 2 to 8 the views listed in sViewsWithIds. There are no layout variables, so the binding work is
 * tracking dirty flags and passing rebinds on to the title bar binding. The static inflate and
 * bind methods are the entry points, and bind accepts only a view that still carries this layout's
 * tag.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.flyco.roundview.RoundTextView;

public class ActAboutUsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final WebView aboutUsWebview;
    public final RoundTextView btnCallPhone;
    public final TextView companyAddrTv;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView qqNumTv;
    public final TextView serviceTelTv;
    public final TextView teamDescTv;
    public final TitleBarBinding title;
    public final TextView weixinNumTv;

    static {
        sIncludes = new IncludedLayouts(9);
        // Root slot 0 contains one include of title_bar, whose binding goes in slot 1, which is
        // why the id table starts at 2.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_us_webview, 2);
        sViewsWithIds.put(R.id.team_desc_tv, 3);
        sViewsWithIds.put(R.id.service_tel_tv, 4);
        sViewsWithIds.put(R.id.btn_call_phone, 5);
        sViewsWithIds.put(R.id.qq_num_tv, 6);
        sViewsWithIds.put(R.id.weixin_num_tv, 7);
        sViewsWithIds.put(R.id.company_addr_tv, 8);
    }

    public ActAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the title binding is field 0, see
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.aboutUsWebview = (WebView) bindings[2];
        this.btnCallPhone = (RoundTextView) bindings[5];
        this.companyAddrTv = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping is done, so calling bind again on this root fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.qqNumTv = (TextView) bindings[6];
        this.serviceTelTv = (TextView) bindings[4];
        this.teamDescTv = (TextView) bindings[3];
        this.title = (TitleBarBinding) bindings[1];
        // Makes the title binding rebind as part of this binding rather than on its own schedule.
        setContainedBinding(this.title);
        this.weixinNumTv = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full refresh; bit 1 is kept for title changes in onChangeTitle.
            this.mDirtyFlags = 2L;
        }
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the title bar still has work.
        return this.title.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call returns false and changes nothing.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(TitleBarBinding title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks a title change and returns true so that executeBindings is scheduled;
                    // other field ids are ignored.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the bind
            // sets them again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.title);
    }

    public static ActAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_about_us, root, attachToRoot, bindingComponent);
    }

    public static ActAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActAboutUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params from the XML are not applied
        // before binding.
        return bind(inflater.inflate(R.layout.act_about_us, null, false), bindingComponent);
    }

    public static ActAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActAboutUsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound, lacks this tag and makes the method
        // throw.
        if ("layout/act_about_us_0".equals(view.getTag())) {
            return new ActAboutUsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
