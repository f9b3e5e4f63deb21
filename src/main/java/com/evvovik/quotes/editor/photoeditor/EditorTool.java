package com.evvovik.quotes.editor.photoeditor;

/**
 * Kind of view that PhotoEditor creates and adds.
 */
public enum EditorTool {
    /**
     * PhotoEditor views are one of these two kinds.
     */
    TEXT,
    EMOJI
}
