package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.example.dabutaizha.lines.ImageUtil.CustomRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up by this name, written here instead of by Glide's annotation processor:
 * it wraps the app's AppGlideModule and has Glide build CustomRequestManager, which
 * GlideUtils.getRequestManager casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final com.example.dabutaizha.lines.ImageUtil.AppGlideModule appGlideModule =
            new com.example.dabutaizha.lines.ImageUtil.AppGlideModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return CustomRequestManager::new;
    }
}
