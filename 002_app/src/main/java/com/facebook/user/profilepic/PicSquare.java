package com.facebook.user.profilepic;

import com.google.common.collect.ImmutableList;

/** A profile picture as square pictures of several sizes, smallest first. */
public final class PicSquare {
    public final ImmutableList mPicSquareUrlsWithSizes;

    public PicSquare(ImmutableList urlsWithSizes) {
        this.mPicSquareUrlsWithSizes = urlsWithSizes;
    }

    /** Takes the sizes that are present; any of the three may be null. */
    public PicSquare(PicSquareUrlWithSize small, PicSquareUrlWithSize medium, PicSquareUrlWithSize large) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (PicSquareUrlWithSize urlWithSize : new PicSquareUrlWithSize[]{small, medium, large}) {
            if (urlWithSize != null) {
                builder.add(urlWithSize);
            }
        }
        this.mPicSquareUrlsWithSizes = builder.build();
    }
}
