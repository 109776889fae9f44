// Android build steps Maven has no plugin for (run by gmavenplus in generate-sources):
// puts each AAR's classes on the main or test class path, jetifies SmartRefreshLayout (built
// against the old support library), makes R for the app and every library package with Debian's
// aapt, and tells Robolectric where the manifest and the compiled resources are.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import groovy.ant.AntBuilder
import groovy.xml.XmlSlurper

def base = project.basedir
def out = new File(project.build.directory)
def ant = new AntBuilder()
def resDirs = [new File(base, 'src/main/res')]
def packages = []

[compile: project.build.outputDirectory, test: project.build.testOutputDirectory].each { scope, classes ->
    new File(out, "aar/$scope").listFiles()?.sort()?.each { File aar ->
        if (aar.name.startsWith('refresh-layout-kernel')) {
            def jetified = new File(out, "jetified/$aar.name")
            if (!jetified.exists()) {
                def processor = Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                processor.transform([new FileMapping(aar, jetified)] as Set, true)
            }
            aar = jetified
        }
        def dir = new File(out, "aar-unpacked/$aar.name")
        ant.unzip(src: aar, dest: dir)
        ant.unzip(dest: classes) { fileset(dir: dir, includes: 'classes.jar,libs/*.jar') }
        def res = new File(dir, 'res')
        if (scope == 'compile' && res.isDirectory()) {
            // aapt 1 refuses <id name="x"/>: write each as an id item
            res.eachFileRecurse { f ->
                if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                    f.text = f.text.replaceAll(/<id name=/, '<item type="id" name=')
                }
            }
            resDirs << res
            packages << new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
        }
    }
}

def rDir = new File(out, 'generated-sources/r')
rDir.mkdirs()
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '--extra-packages', packages.unique().join(':'), '-J', rDir.path, '-F', apk.path]
resDirs.each { cmd += ['-S', it.path] }
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n$err")
}
project.addCompileSourceRoot(rDir.path)
project.addCompileSourceRoot(new File(base, 'stubs/src').path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=com.shengshixincai.ditu
"""
