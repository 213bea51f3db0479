/*
 * Loads the fixed catalogue from the first regular file found, trying in order the
 * dotmind.catalogue system property, two paths under the working directory and one beside the
 * compiled classes, parses it with Gson, and fails if none exists. The lookup helpers scan the
 * block and pill lists one by one and return null on a miss. silentWav builds an all-zero 16-bit
 * mono PCM WAV of the requested length.
 */
package com.soltelor.dotmind.stubs.backend;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend's fixed content (countries, programme blocks and sessions, exercises, pills,
 * wellness questions, achievements), read from catalogue.json, plus the silent audio it serves.
 */
final class Catalogue {
    record Province(int id, String name) {}
    record Country(String id, String name, List<Province> provinces) {}
    record Session(int id, String title, String text, int seconds, boolean intro) {}
    record Block(int id, int categoryId, String title, String description, List<Session> sessions) {}
    record Exercise(int id, int block, String categoryName, String title, String question, String text) {}
    record PillAudio(String ips, int minutes) {}
    record PillSession(int id, String title, List<PillAudio> audios) {}
    record PillCategory(int id, int orden, String title, List<PillSession> sessions) {}
    record Strength(int id, String title) {}
    record Question(String key, int step, int strength, boolean reverse, int weight, String title) {}
    record Band(int min, String text) {}
    record Achievement(int image, int sessions, String title, String text) {}

    String brand, favoritesTitle;
    List<String> phrases;
    List<Country> countries;
    List<Block> blocks;
    List<Exercise> exercises;
    List<PillCategory> pills;
    List<Strength> strengths;
    List<Question> questions;
    List<Band> bands;
    List<Achievement> achievements;

    /** Reads the catalogue from the system property dotmind.catalogue, or the usual places. */
    static Catalogue load() {
        String prop = System.getProperty("dotmind.catalogue");
        List<Path> candidates = new ArrayList<>();
        if (prop != null) candidates.add(Paths.get(prop));
        candidates.add(Paths.get("stubs", "backend", "catalogue.json"));
        candidates.add(Paths.get("catalogue.json"));
        try { // beside the compiled classes: stubs/backend/target/classes -> stubs/backend
            Path classes = Paths.get(Catalogue.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            candidates.add(classes.resolve("../../catalogue.json").normalize());
        } catch (Exception ignored) { }
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(r, Catalogue.class);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + p, e);
                }
            }
        }
        throw new IllegalStateException("catalogue.json not found; set -Ddotmind.catalogue=<path>");
    }

    Block blockOf(int sessionId) {
        for (Block b : blocks) for (Session s : b.sessions()) if (s.id() == sessionId) return b;
        return null;
    }

    Session session(int id) {
        Block b = blockOf(id);
        if (b == null) return null;
        for (Session s : b.sessions()) if (s.id() == id) return s;
        return null;
    }

    /** The pill session holding the audio with this ips, or null. */
    PillSession pillOf(String ips) {
        for (PillCategory c : pills) for (PillSession s : c.sessions())
            for (PillAudio a : s.audios()) if (a.ips().equals(ips)) return s;
        return null;
    }

    PillAudio pillAudio(String ips) {
        PillSession s = pillOf(ips);
        if (s == null) return null;
        return s.audios().stream().filter(a -> a.ips().equals(ips)).findFirst().orElse(null);
    }

    int totalSessions() {
        return blocks.stream().mapToInt(b -> b.sessions().size()).sum();
    }

    /** Only the first block of the programme is free; the rest needs a subscription. */
    boolean isFree(Block b) {
        return b == blocks.get(0);
    }

    /** A short valid silent WAV (8 kHz, 16-bit, mono) of the given length. */
    static byte[] silentWav(int seconds) {
        int rate = 8000, dataLen = rate * 2 * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + dataLen);
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + dataLen, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4); le(out, 1, 2); le(out, 1, 2); le(out, rate, 4); le(out, rate * 2, 4); le(out, 2, 2); le(out, 16, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, dataLen, 4);
        out.writeBytes(new byte[dataLen]);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >>> (8 * i)) & 0xff);
    }
}
