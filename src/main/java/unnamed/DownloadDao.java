package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface DownloadDao
{
	boolean insert(FileDownloadModel downloadInfo);

	int findDownloadId(String label, int default_value);
}
