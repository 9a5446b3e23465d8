/*
 * Binds a job list card whose views are all located once at construction, and whose only live data
 * binding is an included basic job card. The static tables tell the data binding runtime where
 * each view goes in an 86-slot array. The private constructor hands those views to the superclass
 * as fields. The dirty-flag word then tracks whether this binding or the included card needs a
 * rebind, and executeBindings clears it before passing work to the included card. Calls from the
 * runtime such as invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the
 * included card so both stay in step.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.BR;
import net.symetra.mobile.droid.R;

public class JobListItemBindingImpl extends JobListItemBinding  {

    /**
     * Describes the one included layout: the view at slot 1 holds a job_card_basic layout whose
     * binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slots 0, 1 and 2 are absent
     * because they are found by tag or as the include rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 86 must match the slot count passed to mapBindings in the public constructor, since both
        // size the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // Slot 1 is the parent view, and the arrays give the include's layout name, its slot (2)
        // and its layout resource, matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"job_card_basic"},
            new int[] {2},
            new int[] {R.layout.job_card_basic});
        sViewsWithIds = new SparseIntArray();
        // Indices 3 to 85 follow one after another, and each must be unique and below 86, or two
        // views would share a slot or overflow the array.
        sViewsWithIds.put(R.id.job_item_expansion, 3);
        sViewsWithIds.put(R.id.jcei_claim_number_container, 4);
        sViewsWithIds.put(R.id.jcei_claim_number_space, 5);
        sViewsWithIds.put(R.id.jcei_claim_number, 6);
        sViewsWithIds.put(R.id.jcei_claim_number_title, 7);
        sViewsWithIds.put(R.id.jcei_all_toggle_container, 8);
        sViewsWithIds.put(R.id.jcei_all_toggle, 9);
        sViewsWithIds.put(R.id.jcei_job_id_container, 10);
        sViewsWithIds.put(R.id.jcei_jobid_space, 11);
        sViewsWithIds.put(R.id.jcei_jobid, 12);
        sViewsWithIds.put(R.id.jcei_jobid_title, 13);
        sViewsWithIds.put(R.id.jcei_ia_reason_container, 14);
        sViewsWithIds.put(R.id.jcei_separator_11, 15);
        sViewsWithIds.put(R.id.jcei_ia_reason_title, 16);
        sViewsWithIds.put(R.id.jcei_ia_reason, 17);
        sViewsWithIds.put(R.id.jcei_iar_toggle, 18);
        sViewsWithIds.put(R.id.jcei_what_matters_container, 19);
        sViewsWithIds.put(R.id.jcei_separator_02, 20);
        sViewsWithIds.put(R.id.jcei_what_matters_title, 21);
        sViewsWithIds.put(R.id.jcei_what_matters, 22);
        sViewsWithIds.put(R.id.jcei_wm_toggle, 23);
        sViewsWithIds.put(R.id.jcei_voucher_details_container, 24);
        sViewsWithIds.put(R.id.jcei_separator_14, 25);
        sViewsWithIds.put(R.id.jcei_voucher_details_title, 26);
        sViewsWithIds.put(R.id.jcei_voucher_details, 27);
        sViewsWithIds.put(R.id.jcei_voucher_details_toggle, 28);
        sViewsWithIds.put(R.id.jcei_voucher_details_guideline, 29);
        sViewsWithIds.put(R.id.jcei_special_instructions_container, 30);
        sViewsWithIds.put(R.id.jcei_separator_03, 31);
        sViewsWithIds.put(R.id.jcei_special_instructions, 32);
        sViewsWithIds.put(R.id.jcei_si_toggle, 33);
        sViewsWithIds.put(R.id.jcei_special_instructions_title, 34);
        sViewsWithIds.put(R.id.jcei_customer_details_container, 35);
        sViewsWithIds.put(R.id.jcei_separator_04, 36);
        sViewsWithIds.put(R.id.jcei_cd_phone, 37);
        sViewsWithIds.put(R.id.jcei_customer_details_title, 38);
        sViewsWithIds.put(R.id.jcei_customer_details, 39);
        sViewsWithIds.put(R.id.jcei_cd_toggle, 40);
        sViewsWithIds.put(R.id.jcei_sum_insured_container, 41);
        sViewsWithIds.put(R.id.jcei_separator_12, 42);
        sViewsWithIds.put(R.id.jcei_sum_insured_title, 43);
        sViewsWithIds.put(R.id.jcei_sum_insured, 44);
        sViewsWithIds.put(R.id.jcei_sum_insured_toggle, 45);
        sViewsWithIds.put(R.id.jcei_consignment_info_container, 46);
        sViewsWithIds.put(R.id.jcei_separator_05, 47);
        sViewsWithIds.put(R.id.jcei_consignment_info_title, 48);
        sViewsWithIds.put(R.id.jcei_consignment_info, 49);
        sViewsWithIds.put(R.id.jcei_ci_toggle, 50);
        sViewsWithIds.put(R.id.jcei_excess_instruction_container, 51);
        sViewsWithIds.put(R.id.jcei_separator_06, 52);
        sViewsWithIds.put(R.id.jcei_excess_instruction_title, 53);
        sViewsWithIds.put(R.id.jcei_excess_instruction, 54);
        sViewsWithIds.put(R.id.jcei_ex_toggle, 55);
        sViewsWithIds.put(R.id.jcei_rework_reason_container, 56);
        sViewsWithIds.put(R.id.jcei_separator_07, 57);
        sViewsWithIds.put(R.id.jcei_rework_reason_title, 58);
        sViewsWithIds.put(R.id.jcei_rework_reason, 59);
        sViewsWithIds.put(R.id.jcei_rr_toggle, 60);
        sViewsWithIds.put(R.id.jcei_tasks_container, 61);
        sViewsWithIds.put(R.id.jcei_separator_08, 62);
        sViewsWithIds.put(R.id.jcei_tasks_title, 63);
        sViewsWithIds.put(R.id.jcei_tasks, 64);
        sViewsWithIds.put(R.id.jcei_tasks_toggle, 65);
        sViewsWithIds.put(R.id.jcei_repudiation_info_container, 66);
        sViewsWithIds.put(R.id.jcei_separator_13, 67);
        sViewsWithIds.put(R.id.jcei_repudiation_info_title, 68);
        sViewsWithIds.put(R.id.jcei_repudation_info, 69);
        sViewsWithIds.put(R.id.jcei_repudiation_info_toggle, 70);
        sViewsWithIds.put(R.id.jcei_damaged_items_container, 71);
        sViewsWithIds.put(R.id.jcei_separator_15, 72);
        sViewsWithIds.put(R.id.jcei_damaged_items, 73);
        sViewsWithIds.put(R.id.jcei_di_toggle, 74);
        sViewsWithIds.put(R.id.jcei_damaged_items_title, 75);
        sViewsWithIds.put(R.id.jcei_photos_container, 76);
        sViewsWithIds.put(R.id.jcei_separator_09, 77);
        sViewsWithIds.put(R.id.jcei_photos_title, 78);
        sViewsWithIds.put(R.id.jcei_separator_10, 79);
        sViewsWithIds.put(R.id.jcei_take_action, 80);
        sViewsWithIds.put(R.id.action_progressbar, 81);
        sViewsWithIds.put(R.id.jcei_requests_actions, 82);
        sViewsWithIds.put(R.id.jcei_req_decline, 83);
        sViewsWithIds.put(R.id.jcei_req_ignore, 84);
        sViewsWithIds.put(R.id.jcei_req_available, 85);
    }

    /**
     * Bit 0x1 marks a change reported by the included card, and bit 0x2 marks a full invalidation.
     * The all-ones start value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JobListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and fills the 86-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    private JobListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, matching the single localFieldId case
        // handled in onFieldChange. Each cast must agree with the view type the layout puts at
        // that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[81]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.legacy.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.Button) bindings[85]
            , (android.widget.Button) bindings[83]
            , (android.widget.Button) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.Button) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (net.symetra.mobile.droid.databinding.JobCardBasicBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slots 0 and 1 are the two views not listed in sViewsWithIds; their tags are cleared once
        // they have been located, so the tags are no longer set on those views.
        this.container.setTag(null);
        this.jciRoot.setTag(null);
        // Registers the included card binding as a child of this one.
        setContainedBinding(this.jobItemContracted);
        // Attaches this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind, so a new instance always starts with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 bit is replaced by the
                // full-invalidation bit; the lock matches the other accesses to mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included card as well, because this binding only rebinds through it.
        jobItemContracted.invalidateAll();
        // Asks the runtime to schedule executeBindings; invalidateAll does not bind synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, counts as pending work here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so pending work in the included card also makes
        // this return true even when mDirtyFlags is zero.
        if (jobItemContracted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData observed in the included card follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        jobItemContracted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included card, is observed; any other id returns false, meaning
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeJobItemContracted((net.symetra.mobile.droid.databinding.JobCardBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobItemContracted(net.symetra.mobile.droid.databinding.JobCardBasicBinding JobItemContracted, int fieldId) {
        // Only a whole-binding change (BR._all) from the included card marks this binding dirty. A
        // change to any single field returns false, because this binding reads no individual
        // fields of it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change reported while
            // the child binds sets a fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // This binding sets no views of its own; executing it only runs any pending bindings of
        // the included card.
        executeBindingsOn(jobItemContracted);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variable id, including null values.
        boolean variableSet = true;
        return variableSet;
    }
}
