package com.talritia.chlplugins;

/** Handed to a charge; the channel answers the payment through it. */
public interface IChargeCallback {
}
