// Stand-in for the rxhttp runtime (RxHttp): a file part of a multipart form.
package rxhttp.wrapper.entity;

import java.io.File;

public class UpFile {

    private final String mKey;
    private final File mFile;

    public UpFile(String key, File file) {
        mKey = key;
        mFile = file;
    }

    public String getKey() {
        return mKey;
    }

    public File getFile() {
        return mFile;
    }
}
