/*
 * Holds two counts, of entries reviewed and entries not yet reviewed, as a plain bean with no
 * binding annotations; both counts are zero after the no-argument constructor, and the second
 * constructor sets them as given.
 */
package com.ibm.gaas.rest.bundle;

public class ReviewStatusMetrics
{
    private int reviewed;
    private int notYetReviewed;

    public int getReviewed()
    {
        return reviewed;
    }

    public void setReviewed( int reviewed )
    {
        this.reviewed = reviewed;
    }

    public int getNotYetReviewed()
    {
        return notYetReviewed;
    }

    public void setNotYetReviewed( int notYetReviewed )
    {
        this.notYetReviewed = notYetReviewed;
    }

    public ReviewStatusMetrics()
    {
        super();
    }

    public ReviewStatusMetrics( int reviewed, int notYetReviewed )
    {
        super();
        this.reviewed = reviewed;
        this.notYetReviewed = notYetReviewed;
    }
}
