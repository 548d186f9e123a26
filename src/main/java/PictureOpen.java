/*
 * Shows a window whose File menu opens a file chooser limited to image extensions, then displays
 * the chosen picture in a single label. The constructor builds the label and menu, then makes the
 * window visible. Choosing Open calls open, which loads the file with ImageIcon and, if that load
 * reports an error, retries with ImageIO before setting the label's icon.
 */
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.filechooser.FileNameExtensionFilter;

public class PictureOpen extends JFrame {
    /**
     * Created in init before the menu is attached, so open always has a label to update.
     */
    JLabel label;

    public static void main(String[] args) {
        new PictureOpen();
    }

    public PictureOpen() {
        init();
    }

    private void init() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setTitle("メニューから画像ファイルを開いて表示");
        setBounds(100, 100, 500, 400);

        label = new JLabel();
        this.add(label);

        // メニューバーの設定
        JMenuBar mb = new JMenuBar();

        // 「ファイル」メニューの作成
        JMenu m = new JMenu("ファイル(F)");
        m.setMnemonic('F');

        // 「開く」メニュー項目の作成
        JMenuItem item1 = new JMenuItem("開く(O)");
        item1.setMnemonic('O');

        item1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                open();
            }
        });

        m.add(item1);

        mb.add(m);

        setJMenuBar(mb);
        setVisible(true);
    }

    private void open() {
        JFileChooser fc = new JFileChooser();
        // ファイルフィルタの作成
        fc.setFileFilter(new FileNameExtensionFilter("画像ファイル", "png", "jpg", "Jpeg", "GIF", "bmp"));

        // If the dialog is cancelled or closed, the current picture stays as it is.
        if(fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File f = fc.getSelectedFile();
            // 画像の読み込み
            ImageIcon icon = new ImageIcon(f.getPath());
            // Toolkit で読めない形式 (BMP) は ImageIO で読み込む
            if(icon.getImageLoadStatus() == MediaTracker.ERRORED) {
                try {
                    // If this line throws, icon keeps the errored ImageIcon from the path load.
                    icon = new ImageIcon(ImageIO.read(f));
                } catch(Exception ex) {
                    // ImageIO でも読めなければ何も表示しない
                }
            }
            // JLabelに読み込んだ画像を表示
            label.setIcon(icon);
        }
    }
}
