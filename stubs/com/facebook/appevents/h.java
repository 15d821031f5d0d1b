// Stand-in for Facebook's AppEventsLoggerImpl (com.facebook.appevents.h), written from the game's calls: it takes purchases and sends nothing.
package com.facebook.appevents;

import android.os.Bundle;
import java.math.BigDecimal;
import java.util.Currency;

public class h {
    public static final String a = "AppEvents";

    public void a(BigDecimal amount, Currency currency, Bundle params, boolean implicit) {}
}
