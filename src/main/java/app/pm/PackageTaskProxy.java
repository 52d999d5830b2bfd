/*
 * Looks up installed packages through the application-wide PackageManager and returns their
 * display labels, the MD5 of their first signing certificate, package info, or the installed
 * package list. Each single-package method wraps the name in a one-element list, passes it to the
 * batch method and takes element 0 of the result. The batch loaders return a list parallel to the
 * input, with null for any package whose lookup or parsing fails, so callers can match results by
 * index. A shared instance is available through a nested holder class.
 */
package app.pm;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.commonbase.utils.MD5Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class PackageTaskProxy {
    public static final String TAG = "PMTaskProxy";
    public PackageTaskProxy() {}

    public static PackageTaskProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static PackageTaskProxy INSTANCE = new PackageTaskProxy();
    }

    public static boolean isMainThread() {
        String runningThreadName=Thread.currentThread().getName();
        // The thread counts as main if either its id is 1 or its name is exactly "main".
        if(Thread.currentThread().getId() == 1 || runningThreadName!=null && "main".equals(runningThreadName)) {
            return true;
        }
        return false;
    }

    public String getCertMd5(String pkg) {
        Log.i(TAG, "getCertMd5 : pkg:" + pkg);
        if(pkg==null) {
            return null;
        }
        String result = null;
        long start = System.currentTimeMillis();
        ArrayList<String> pkgs = new ArrayList<String>();
        pkgs.add(pkg);
        Log.i(TAG, "before getCertMd5s : pkg:" + pkg);
        final List<String> md5s = getMd5s(pkgs);
        Log.i(TAG, "after getCertMd5s : pkg:" + pkg);
        // Element 0 can itself be null when the package is not installed or its certificate cannot
        // be read.
        if (md5s!=null && md5s.size() > 0) {
            result = md5s.get(0);
        }
        Log.d(TAG, "getCertMd5 cost:" + (System.currentTimeMillis() - start) + " Md5 = " + result);
        return result;
    }

    public PackageInfo getPackageInfo2(String pkg, int fg) {
        Log.i(TAG, "getPackageInfo : " + pkg);
        try {
            // Only NameNotFoundException is mapped to null; any other exception reaches the
            // caller.
            return AppContext.getAppContext().getPackageManager().getPackageInfo(pkg, fg);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private ArrayList<String> loadAppLabels(ArrayList<String> tasks) {
        if(tasks==null) return null;
        ArrayList<String> taskResult = new ArrayList<String>(tasks.size());
        PackageManager pm = AppContext.getAppContext().getPackageManager();
        PackageInfo pi;
        for(String pkgName : tasks) {
            String appName = null;
            try {
                pi = pm.getPackageInfo(pkgName, 0);
                if(pi!=null) {
                    // loadLabel returns a CharSequence, and any failure here, including the cast
                    // to String, leaves appName null.
                    appName = (String) pi.applicationInfo.loadLabel(pm);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                // The add runs in finally so that failed lookups still take a slot and keep the
                // output aligned with the input, for example ["a", "missing"] gives ["A", null].
                taskResult.add(appName);
                Log.i(TAG, "pkg = "+pkgName+" name = "+ appName);
            }
        }
        return taskResult;
    }

    public String getAppName(String pkg) {
        if(pkg==null) return null;
        long start = System.currentTimeMillis();
        ArrayList<String> pkgs = new ArrayList<String>();
        pkgs.add(pkg);
        String result = null;
        List<String> appNames = getAppNames(pkgs);
        if(appNames!=null && appNames.size()>0) {
            result = appNames.get(0);
        }
        Log.d(TAG, "getAppName cost:" + (System.currentTimeMillis() - start) + " name = "+ result);
        return result;
    }

    public List<String> getAppNames(ArrayList<String> pkgs) {
        // An empty list gives an empty result here, whereas getMd5s gives null for an empty list.
        if(pkgs==null) return null;
        return loadAppLabels(pkgs);
    }

    public List<String> getMd5s(ArrayList<String> pkgs) {
        // pkgs must be non-null, because its size is read here before loadMd5s gets to check it.
        Log.i(TAG, "foreground " + "getMd5FromPm : pkg size:" + pkgs.size());
        return loadMd5s(pkgs);
    }

    private ArrayList<String> loadMd5s(ArrayList<String> tasks) {
        // A null or empty input returns null rather than an empty list.
        if(tasks!=null && tasks.size()>0) {
            ArrayList<String> taskResult = new ArrayList<String>(tasks.size());
            PackageManager pm = AppContext.getAppContext().getPackageManager();
            PackageInfo pi;
            for(String pkg : tasks) {
                String md5 = null;
                try {
                    // GET_SIGNATURES is needed so that pi.signatures is filled in for
                    // getSignatureMd5.
                    pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                    if(pi!=null) {
                        md5 = getSignatureMd5(pi);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i(TAG, "pkg = "+ pkg +" md5 = "+md5);
                taskResult.add(md5);
            }
            return taskResult;
        }
        return null;
    }

    private String getSignatureMd5(PackageInfo pi) {
        String md5Result = null;
        if (pi != null && pi.signatures != null && pi.signatures.length > 0) {
            // Only the first signature is hashed, and any further signers are ignored.
            Signature signature = pi.signatures[0];
            X509Certificate certificate = (X509Certificate) getCertificate(signature);
            if (certificate != null) {
                try {
                    // The digest covers the certificate's full DER encoding, not just its public
                    // key.
                    md5Result = MD5Util.encrypt_bytes(certificate.getEncoded());
                } catch (CertificateEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5Result;
    }

    public List<PackageInfo> getInstalledPackages2() {
        try {
            PackageManager packageManager = AppContext.getAppContext().getPackageManager();
            // Flags of 0 request only basic package info, and any failure returns null.
            return packageManager.getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Certificate getCertificate(Signature signature) {
        // Parses the raw signature bytes as an X.509 certificate and returns null on any parsing
        // error; the stream is closed in finally in every case.
        ByteArrayInputStream is = new ByteArrayInputStream(signature.toByteArray());
        X509Certificate cert = null;
        try {
            CertificateFactory certFactory = CertificateFactory
                    .getInstance("X.509");
            cert = (X509Certificate) certFactory.generateCertificate(is);
        } catch (CertificateException e) {
            e.printStackTrace();
            cert = null;
        } catch (Throwable e) {
            e.printStackTrace();
            cert = null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cert;
    }
}
