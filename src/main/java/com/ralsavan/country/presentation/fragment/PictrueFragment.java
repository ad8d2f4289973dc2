/*
 * Shows a single image. onCreateView loads it with Glide into the layout's ImageView, and a tap
 * finishes the hosting activity. Both URLs are written to the saved state and read back in
 * onCreate. The fields therefore survive re-creation, even when the framework rebuilds the
 * fragment through the empty constructor.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ralsavan.country.R;

/**
 * One page of the big-picture viewer: shows the picture at imageUrl, then the large version when
 * one is set. A tap closes the viewer.
 */
public class PictrueFragment extends Fragment {

    private String imageUrl;
    private String largeImageUrl;

    /**
     * Used when the framework re-creates the fragment. The URLs then come only from the saved
     * state in onCreate.
     */
    public PictrueFragment() {
    }

    public PictrueFragment(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the URLs after re-creation. On a first start the fields keep the values set by
        // the constructor and setLargeImageUrl.
        if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString("image_url");
            largeImageUrl = savedInstanceState.getString("large_image_url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pictrue, container, false);
        ImageView imageView = view.findViewById(R.id.iv_pictrue);
        // A null or empty large URL falls back to imageUrl. Example: with large "" the main load
        // uses imageUrl, and the thumbnail request below loads the same URL.
        String url = largeImageUrl != null && largeImageUrl.length() > 0 ? largeImageUrl : imageUrl;
        // The small image loads as a thumbnail while the main one loads. The default image covers
        // both the wait and a failure.
        Glide.with(this).load(url)
                .thumbnail(Glide.with(this).load(imageUrl))
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_default)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards a tap that arrives after the fragment has left its activity.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("image_url", imageUrl);
        outState.putString("large_image_url", largeImageUrl);
    }
}
