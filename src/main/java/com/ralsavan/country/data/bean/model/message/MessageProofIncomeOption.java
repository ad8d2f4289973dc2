/*
 * Message for adding or editing a list of income proof items. The constructors are protected, so
 * code outside the package and subclasses gets instances from createProofIncomeMsgAdd or
 * createProofIncomeMsgEdit, which set opt to 1 or 2. The parcel holds opt followed by the list,
 * and the Parcel constructor reads them back in that same order. A receiver checks opt against the
 * OPTION_* constants to tell add from edit.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;

import java.util.ArrayList;

public class MessageProofIncomeOption implements Parcelable{

    public static final int OPTION_PROOF_INCOME_ADD = 1;
    public static final int OPTION_PROOF_INCOME_EDIT = 2;

    /**
     * Each constructor overwrites this -1. After a round trip, opt holds whatever int was written,
     * for example 2 for an edit message.
     */
    public int opt = -1;
    public ArrayList<CreditIncomeInfoItemBean> proofIncomeList;

    protected MessageProofIncomeOption(int opt, ArrayList<CreditIncomeInfoItemBean> proofIncomeList) {
        this.opt = opt;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show up in this message.
        this.proofIncomeList = proofIncomeList;
    }

    public ArrayList<CreditIncomeInfoItemBean> getProofIncomeList() {
        return proofIncomeList;
    }

    public void setProofIncomeList(ArrayList<CreditIncomeInfoItemBean> proofIncomeList) {
        this.proofIncomeList = proofIncomeList;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public static boolean isCurrentType(Object item) {
        return item instanceof MessageProofIncomeOption;
    }

    public static MessageProofIncomeOption transformToCurrentType(Object item) {
        return  (MessageProofIncomeOption)item;
    }

    /**
     * Equivalent to the constructor with OPTION_PROOF_INCOME_ADD. The edit factory below differs
     * only in using OPTION_PROOF_INCOME_EDIT.
     */
    public static MessageProofIncomeOption createProofIncomeMsgAdd(ArrayList<CreditIncomeInfoItemBean> dataList) {
        MessageProofIncomeOption proofIncomeOption = new MessageProofIncomeOption(OPTION_PROOF_INCOME_ADD, dataList);
        return proofIncomeOption;
    }

    public static MessageProofIncomeOption createProofIncomeMsgEdit(ArrayList<CreditIncomeInfoItemBean> dataList) {
        MessageProofIncomeOption proofIncomeOption = new MessageProofIncomeOption(OPTION_PROOF_INCOME_EDIT, dataList);
        return proofIncomeOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.opt);
        // The list follows the int, and createTypedArrayList reads it with
        // CreditIncomeInfoItemBean.CREATOR. A null list is written as -1 and comes back as null.
        dest.writeTypedList(this.proofIncomeList);
    }

    protected MessageProofIncomeOption(Parcel in) {
        this.opt = in.readInt();
        this.proofIncomeList = in.createTypedArrayList(CreditIncomeInfoItemBean.CREATOR);
    }

    public static final Parcelable.Creator<MessageProofIncomeOption> CREATOR = new Parcelable.Creator<MessageProofIncomeOption>() {
        @Override
        public MessageProofIncomeOption createFromParcel(Parcel source) {
            return new MessageProofIncomeOption(source);
        }

        @Override
        public MessageProofIncomeOption[] newArray(int size) {
            return new MessageProofIncomeOption[size];
        }
    };
}
