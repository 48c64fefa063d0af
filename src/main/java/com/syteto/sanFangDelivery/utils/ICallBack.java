package com.syteto.sanFangDelivery.utils;

/**
 * Callback handed to a {@link TTS} implementation through setCallback. No implementation in the
 * app calls back through it yet, so it declares nothing.
 */
public interface ICallBack {
}
