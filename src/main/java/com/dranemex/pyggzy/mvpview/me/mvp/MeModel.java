/*
 * Model class for the Me screen, holding no state or behaviour.
 */
package com.dranemex.pyggzy.mvpview.me.mvp;

public class MeModel {
    
}
