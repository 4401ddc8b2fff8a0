/*
 * At startup, installs any pending update of the application archive, then passes the arguments to
 * ofd.main. On Mac the archive is inside the app bundle; otherwise it is lib/ofd under the working
 * directory. A ".dl" file beside it is the update: the old ".sav" is deleted, the current archive
 * becomes ".sav", and ".dl" becomes current.
 */
import a.a.a.b.ofd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class launch {
	static boolean docStart = false;
	
	public static void main(String args[]) {
		String separator = File.separator;
		// Paths resolve against the working directory, so the launcher must start from the install
		// folder.
		String appDir = System.getProperty("user.dir")+separator;

		String osName = System.getProperty("os.name");
		String appPath = appDir+"lib"+separator+"ofd";
		if(osName.startsWith("Mac"))
			appPath = appDir+"pdf-Office.app"+separator+"Contents"+
				separator+"Resources"+separator+"Java"+separator+"ofd.jar";
		
		// a downloaded update replaces the current archive, which is kept as ".sav"
		File downFile = new File(appPath+".dl");
		if(downFile.exists()) {
			System.out.println(downFile);
			File curFile = new File(appPath);
			File savFile = new File(appPath+".sav");
			if(savFile.exists()) savFile.delete();
			// If renaming fails, a byte copy is made instead, leaving the current file to be
			// overwritten below.
			if(!curFile.renameTo(savFile)) {
				try {
					FileInputStream ifStrm = null;
					BufferedInputStream bis = null;
					ifStrm = new FileInputStream(curFile);
					FileOutputStream fos = new FileOutputStream(savFile);
					bis = new BufferedInputStream(ifStrm);
					byte[] b = new byte[8192];
					int l;
					while((l = bis.read(b)) > 0)
						fos.write(b, 0, l);
					bis.close();
					fos.close();
				}
				catch(IOException ioe) { }
			}
			if(!downFile.renameTo(curFile)) {
				try {
					FileInputStream ifStrm = null;
					BufferedInputStream bis = null;
					ifStrm = new FileInputStream(downFile);
					FileOutputStream fos = new FileOutputStream(curFile);
					bis = new BufferedInputStream(ifStrm);
					byte[] b = new byte[8192];
					int l;
					while((l = bis.read(b)) > 0)
						fos.write(b, 0, l);
					bis.close();
					fos.close();
					// The update file is deleted only after a full copy, so a failed copy leaves
					// it for the next start.
					downFile.delete();
				}
				catch(IOException ioe) { }
			}
		}

		ofd.main(args);
	}
}
