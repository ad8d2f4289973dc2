/*
 * Grid adapter over a list of picture URLs that inflates item_mail_contact_picture only when there
 * is no convertView to reuse, then loads the cell's URL into its iv_picture through GlideUtils.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

/**
 * The pictures attached to a mail, one picture (URL) a grid cell.
 */
public class MailContactPictureListAdapter extends MyBaseAdapter {

    public MailContactPictureListAdapter(LayoutInflater inflater, List<String> imageUrls) {
        super(inflater, imageUrls);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_mail_contact_picture, parent, false);
        }
        // listData is an untyped list in the base class, so each item is cast back to String; the
        // constructor takes a List<String>.
        GlideUtils.getInstance().setPicture((String) listData.get(position), (ImageView) convertView.findViewById(R.id.iv_picture), R.drawable.image_default);
        return convertView;
    }
}
