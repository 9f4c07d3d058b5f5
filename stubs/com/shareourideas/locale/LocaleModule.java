// Replacement for the third-party locale module: as the app starts, it applies the language that
// the app saved before, if any, to the default Locale and the app's resources.
package com.shareourideas.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import org.appcelerator.titanium.TiApplication;

public class LocaleModule
{
	public static void onAppCreate(TiApplication app)
	{
		String language = app.getSharedPreferences("locale", Context.MODE_PRIVATE).getString("language", null);
		if (language != null) {
			Locale locale = Locale.forLanguageTag(language);
			Locale.setDefault(locale);
			Resources res = app.getResources();
			Configuration config = res.getConfiguration();
			config.setLocale(locale);
			res.updateConfiguration(config, res.getDisplayMetrics());
		}
	}
}
