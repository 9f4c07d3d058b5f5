// Replacement for the locale module's bootstrap: its native bindings are not rebuilt.
package com.shareourideas.locale;

import org.appcelerator.kroll.KrollExternalModule;

public class LocaleBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
