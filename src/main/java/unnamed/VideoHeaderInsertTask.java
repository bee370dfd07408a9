/*
 * Inserts one header row into video_http_header_t, reusing a statement kept on owner. When
 * d02.b(owner) is null, a statement compiled from d02.h(owner)'s writable database is handed to
 * d02.c. Otherwise the existing statement has its bindings cleared before reuse.
 */
package unnamed;

public class VideoHeaderInsertTask implements Runnable{

    public final d02 owner;
    public final hx1 header;

    public VideoHeaderInsertTask(d02 owner, hx1 header) {
        this.owner = owner;
        this.header = header;
    }

    @Override
    public void run() {
        // Any Throwable ends the task without a row; this includes a null string field, which
        // bindString rejects.
        try{
            if ( d02.b(owner) == null)
               d02.c(owner, d02.h(owner).getWritableDatabase().compileStatement("INSERT INTO video_http_header_t (key,mime,contentLength,flag,extra) VALUES(?,?,?,?,?)"));
            else
                d02.b(owner).clearBindings();
           // Parameter positions follow the column list: a, b, c, d and e go to key, mime,
           // contentLength, flag and extra.
           d02.b(owner).bindString(1,header.a);
           d02.b(owner).bindString(2,header.b);
           d02.b(owner).bindLong(3,header.c);
           d02.b(owner).bindLong(4,header.d);
           d02.b(owner).bindString(5,header.e);
           d02.b(owner).executeInsert();
        }catch (Throwable ignored){
        }
    }
}
