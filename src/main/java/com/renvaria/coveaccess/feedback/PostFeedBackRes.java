package com.renvaria.coveaccess.feedback;

/**
 * The HTTP status of a feedback post.
 */
public class PostFeedBackRes {

    private final int code;

    public PostFeedBackRes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
