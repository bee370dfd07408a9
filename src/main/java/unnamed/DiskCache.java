/*
 * Caches HTTP responses on disk through a DiskLruCache journal, with each entry keyed by the MD5
 * hex of its request URL. get reads an entry's metadata from value 0, rebuilds the response, and
 * returns it only if it matches the request. put stores metadata for cacheable GET responses and
 * hands back a CacheRequest tied to the open editor, while update rewrites an existing entry's
 * metadata. I/O failures in these paths become a miss or a no-op, and the counters change under
 * the object's lock.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;

import javax.annotation.Nullable;

public final class DiskCache implements Closeable, Flushable {
   public final InternalCache internalCache = new CacheInternalAdapter(this);
   public final DiskLruCache journal;
   public int writeSuccessCount;
   public int writeAbortCount;
   public int networkCount;
   public int hitCount;
   public int requestCount;

   public DiskCache(File directory, long maxSize) {
      this(directory, maxSize, FileSystem.SYSTEM);
   }

   public DiskCache(File directory, long maxSize, FileSystem fileSystem) {
      super();
      this.journal = DiskLruCache.create(fileSystem, directory, 201105, 2, maxSize);
   }

   public static String urlToKey(HttpUrl url) {
      // The same URL string gives the same 32-character hex key each time, so get, put, remove and
      // update all address one entry per URL.
      return ByteString.encodeUtf8(url.toString()).md5().hex();
   }

   // Reads a line that holds a non-negative decimal int and nothing else.
   public static int readInt(BufferedSource source) throws IOException {
      try {
         long value = source.readDecimalLong();
         String rest = source.readUtf8LineStrict();
         // For example, "42" at end of line gives 42; "42x" leaves "x" as rest and is rejected, as
         // are 2147483648 and any negative value.
         if (value < 0L || value > 2147483647L || !rest.isEmpty()) {
            throw new IOException("expected an int but was \"" + value + rest + "\"");
         }
         return (int) value;
      } catch (NumberFormatException e) {
         // Turns a parse failure into IOException so callers handle a single exception type.
         throw new IOException(e.getMessage());
      }
   }

   public final void abortQuietly(@Nullable DiskEditor editor) {
      if (editor != null) {
         try {
            editor.abort();
         } catch (IOException ignored) {
         }
      }
   }

   @Nullable
   public Response get(Request request) {
      String key = urlToKey(request.url());

      DiskSnapshot snapshot;
      try {
         snapshot = this.journal.get(key);
      } catch (IOException e) {
         // An I/O error while reading the journal counts as a miss.
         return null;
      }

      if (snapshot == null) {
         return null;
      }

      EntryMetadata entry;
      try {
         entry = new EntryMetadata(snapshot.getSource(0));
      } catch (IOException e) {
         // No response owns the snapshot yet, so it is closed here.
         Util.closeQuietly(snapshot);
         return null;
      }

      Response response = entry.response(snapshot);
      if (!entry.matches(request, response)) {
         // On a mismatch, the body is closed to release what it holds before a miss is reported.
         Util.closeQuietly(response.body());
         return null;
      }
      return response;
   }

   @Override
   public void close() throws IOException {
      this.journal.close();
   }

   @Nullable
   public CacheRequest put(Response response) {
      String method = response.request().method();
      // A method that invalidates the cache drops any stored entry for the URL; a failed removal
      // is ignored, and nothing is cached.
      if (HttpMethod.invalidatesCache(response.request().method())) {
         try {
            this.remove(response.request());
         } catch (IOException ignored) {
         }

         return null;
      } else if (!method.equals("GET")) {
         return null;
      } else if (HttpHeaders.hasVaryAll(response)) {
         return null;
      } else {
         EntryMetadata entry = new EntryMetadata(response);
         DiskEditor editor = null;
         try {
            editor = this.journal.edit(urlToKey(response.request().url()));
            // A null editor means the journal gave no edit for this key, so the response goes
            // uncached.
            if (editor == null) {
               return null;
            }
            entry.writeTo(editor);
            // The editor stays open after the metadata is written and is handed, together with
            // this cache, to SnapshotBodySource.
            return new SnapshotBodySource(this, editor);
         } catch (IOException e) {
            // abortQuietly also accepts the null left when edit itself throws.
            this.abortQuietly(editor);
            return null;
         }
      }
   }

   @Override
   public void flush() throws IOException {
      this.journal.flush();
   }

   public void remove(Request request) throws IOException {
      this.journal.remove(urlToKey(request.url()));
   }

   public synchronized void trackConditionalCacheHit() {
      // Adds to hitCount alone; requestCount is left to trackResponse.
      ++this.hitCount;
   }

   public synchronized void trackResponse(CacheStrategy strategy) {
      ++this.requestCount;
      // A network request wins even when a cached response also exists, and a hit is counted only
      // when there is no network request.
      if (strategy.networkRequest != null) {
         ++this.networkCount;
      } else if (strategy.cacheResponse != null) {
         ++this.hitCount;
      }

   }

   public void update(Response cached, Response network) {
      EntryMetadata entry = new EntryMetadata(network);
      // The cached response's body must be a SnapshotResponseBody, or the cast throws
      // ClassCastException.
      DiskSnapshot snapshot = ((SnapshotResponseBody) cached.body()).snapshot;
      DiskEditor editor = null;
      try {
         editor = snapshot.edit();
         // A null editor leaves the old entry as it is; commit runs only after the metadata is
         // written, and an I/O error aborts the edit instead.
         if (editor != null) {
            entry.writeTo(editor);
            editor.commit();
         }
      } catch (IOException e) {
         this.abortQuietly(editor);
      }
   }
}
