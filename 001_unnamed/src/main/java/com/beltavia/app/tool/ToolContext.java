package com.beltavia.app.tool;

import java.util.List;

import unnamed.PageBase;

/**
 * The working context that builds forms outside a document view, such as the tables of the
 * securities dialogs: the page their elements are laid out on, the first page of the working
 * frame in own mode, else the page of the detail view.
 */
public interface ToolContext {

    /** The pages of the working frame. */
    interface Frame {
        List<PageBase> getChildren();
    }

    /** A detail view and the page it shows. */
    interface Detail {
        PageBase getView();
    }

    /** The forms are laid out on the working frame's own pages. */
    boolean isOwnMode();

    Frame getFrame();

    boolean hasDetail();

    Detail getDetail();
}
