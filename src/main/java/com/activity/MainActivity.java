/*
 * Empty screen that takes all its behaviour from AbstractActivity.
 */
package com.activity;

public class MainActivity extends AbstractActivity {
	
}
