/*
 * Adds no members, so it shares CartDetail's fields, its Parcel layout and its inherited CREATOR.
 */
package com.vellalor.league.bean.mall;

public class CartAddResult extends CartDetail {

}
