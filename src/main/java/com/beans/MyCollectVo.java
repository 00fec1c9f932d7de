/*
 * Adds no members to RootVo, so it carries only inherited fields.
 */
package com.beans;

public class MyCollectVo extends RootVo {

}
