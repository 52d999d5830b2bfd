/*
 * Mutable holder for one item's id, label, list position, PageLifecycle payload, and selected and
 * expanded flags. All fields are read and written through plain accessors with no checks.
 */
package app.widget.model;

import app.core.PageLifecycle;

public class ItemState
{
    public int id;
    public String label;
    /**
     * Stays -1 until setPosition is called, since neither constructor sets it; id likewise stays
     * 0.
     */
    public int position=-1;
    public PageLifecycle payload;
    public boolean selected=false;
    public boolean expanded=false;

    public ItemState(){
    }

    public void setLabel(String sb){
        this.label=sb;
    }
    public void setPosition(int pos){
        this.position=pos;
    }
    public int getPosition(){
        return position;
    }
    public PageLifecycle getPayload(){
        return payload;
    }
    public boolean isSelected() {
        return selected;
    }
    public boolean isExpanded(){
        return expanded;
    }
    public void setPayload(PageLifecycle pl){
        this.payload =pl;
    }
    public String getLabel(){
        return label;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public void setExpanded(boolean expanded){
        this.expanded=expanded;
    }

    public int getId() {
        return id;
    }

    /**
     * Sets only the label and payload, and both flags stay false.
     */
    public ItemState(String label, PageLifecycle lc){
        this.label=label;
        this.payload =lc;
    }

    public void setId(int mId) {
        this.id =mId;
    }
}
