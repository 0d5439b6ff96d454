/*
 * Stand-in, for Robolectric as the host, for the APK's dex file that ARouter reads its route
 * tables from.
 */
package com.welterio.dorlarex.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * Robolectric shadow: a DexFile whose entries() are the classes that ARouter's generated route
 * tables live in (package com.alibaba.android.arouter.routes), found on the JVM classpath.
 * ARouter's ClassUtils.getFileNameByPackageName() does new DexFile(apkPath).entries() and keeps
 * names with that prefix, so LogisticsCenter.init() then loads ARouter$$Root$$<module> etc.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ClasspathDexFile extends ShadowDexFile {
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    /**
     * The file name is ignored, unlike Android's DexFile, which opens that file; entries() then
     * lists the classpath's route classes whichever file was named.
     */
    @Implementation
    protected void __constructor__(String fileName) {}

    @Implementation
    protected void __constructor__(File file) {}

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classesIn(ROUTES_PACKAGE));
    }

    @Implementation
    protected void close() {}

    static List<String> classesIn(String pkg) {
        String dir = pkg.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        try {
            ClassLoader cl = ClasspathDexFile.class.getClassLoader();
            for (URL url : Collections.list(cl.getResources(dir))) {
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)).listFiles();
                    if (files == null) continue;
                    for (File f : files) {
                        String n = f.getName();
                        if (n.endsWith(".class")) names.add(pkg + "." + n.substring(0, n.length() - 6));
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (JarEntry e : Collections.list(jar.entries())) {
                        String n = e.getName();
                        if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return new ArrayList<>(names);
    }
}
