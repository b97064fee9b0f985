/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, served by no registry):
 * makes a Holder for each banner page.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
