/*
 * Host stand-in for dalvik.system.DexFile under Robolectric (the JVM has no dex files): a shadow whose entries()
 * lists the classes on java.class.path (following the Class-Path of a manifest-only jar such as surefire's
 * booter), so ARouter's own route discovery finds its generated route classes. Registered in robolectric.properties.
 */
package com.zaltavia.stubs;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

/**
 * Every instance lists all classes on java.class.path and in its jars' Class-Path, whatever file
 * it was made for, unlike Android's DexFile, whose entries() lists only its own dex file's
 * classes.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static List<String> classNames;

    /**
     * The file name is ignored and nothing is opened, so a missing file gives no IOException,
     * unlike Android's DexFile.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> classNames() throws IOException {
        if (classNames == null) {
            Set<String> names = new LinkedHashSet<>();
            Set<File> seen = new LinkedHashSet<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                scan(new File(entry), names, seen);
            }
            classNames = new ArrayList<>(names);
        }
        return classNames;
    }

    private static void scan(File file, Set<String> names, Set<File> seen) throws IOException {
        if (!file.exists() || !seen.add(file)) return;
        if (file.isDirectory()) {
            Path root = file.toPath();
            try (Stream<Path> paths = Files.walk(root)) {
                paths.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class"))
                        .forEach(p -> names.add(className(p.replace(File.separatorChar, '/'))));
            }
            return;
        }
        try (JarFile jar = new JarFile(file)) {
            for (JarEntry entry : Collections.list(jar.entries())) {
                if (entry.getName().endsWith(".class")) names.add(className(entry.getName()));
            }
            Manifest manifest = jar.getManifest();
            String classPath = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (classPath == null) return;
            for (String ref : classPath.trim().split("\\s+")) {
                scan(ref.startsWith("file:") ? new File(URI.create(ref)) : new File(file.getParentFile(), ref), names, seen);
            }
        }
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}
