/*
 * Declares a single callback, changeFragment, which takes a page number.
 */
package com.astuetz.viewpager.extensions.sample;

public interface IChangeFragment {
	 public void changeFragment(int page);
}
